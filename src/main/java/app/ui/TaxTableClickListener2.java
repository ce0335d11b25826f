/*
 * Handles two buttons of the tax configuration fragment. Action 0 only fires the view model's
 * resetEvent. Any other action saves the edited table: it copies the title and rate from the
 * binding's fields, loads the JSON list under "userTaxTable" in the "user tax preferences" file,
 * replaces the entry with the same id or appends a new one, writes the whole list back and
 * publishes the saved table through taxTableEvent.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.garvotro.dayday.model.ModelTaxTable;

import java.util.ArrayList;
import java.util.Iterator;

import databinding.ActivityHomeBinding;
import viewmodel.SudangConfigViewModel;
import com.google.gson.Gson;
import review.ReviewSupport;

public final class TaxTableClickListener2 implements View.OnClickListener {

    public final int action;
    public final TaxConfigFragment fragment;

    public TaxTableClickListener2(TaxConfigFragment fragment,int action) {
        this.action = action;
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:{
                TaxConfigFragment host=fragment;
                ReviewSupport.checkNotNullParameter(host, "this$0");
                SudangConfigViewModel sTaxTable = (SudangConfigViewModel) host.viewModel.getValue();
                sTaxTable.resetEvent.setValue("");

                break;
            }
            default:{
                TaxConfigFragment host=fragment;
                ReviewSupport.checkNotNullParameter(host, "this$0");
                // An id of -2 marks a table that has not been saved yet
                ModelTaxTable taxTable = host.taxTable;
                if (taxTable.getId() == -2) {
                    // A fresh object is filled instead of the placeholder, so the fragment's own
                    // taxTable is left unchanged.
                    taxTable = new ModelTaxTable();
                }
                ActivityHomeBinding binding = host.binding;
                ReviewSupport.checkNotNull(binding);
                taxTable.setTitle(((EditText) binding.etTaxTitle).getText().toString());

                ActivityHomeBinding binding2 = host.binding;
                ReviewSupport.checkNotNull(binding2);
                // parseFloat throws NumberFormatException on empty or non-numeric input. The rate
                // field is then flagged and the click ends before anything is stored.
                try {
                    // parseFloat trims surrounding whitespace, so " 10.5 " parses as 10.5.
                    taxTable.setPercentage(Float.parseFloat(((EditText) binding2.etTaxRate).getText().toString()));
                } catch (NumberFormatException e) {
                    ((EditText) binding2.etTaxRate).setError("숫자를 입력해 주세요");
                    break;
                }

                Context requireContext = host.requireContext();
                ReviewSupport.checkNotNullValue(requireContext, "requireContext(...)");
                SharedPreferences sharedPreferences = requireContext.getSharedPreferences("user tax preferences", 0);

                Gson gsonHelper = new Gson();
                String string = sharedPreferences.getString("userTaxTable", null);
                ArrayList arrayList;
                if (string == null) {
                    arrayList = new ArrayList();
                } else {
                    TaxTableListToken type = new TaxTableListToken();
                    // type.type supplies the generic list type for Gson to deserialize into, so
                    // entries can be cast to ModelTaxTable below.
                    Object parsed = gsonHelper.fromJson(string, type.type);
                    ReviewSupport.checkNotNullValue(parsed, "fromJson(...)");
                    arrayList = (ArrayList) parsed;
                    // An empty parsed list is swapped for a new empty list, which ends the same as
                    // the null case.
                    if (arrayList.isEmpty()) {
                        arrayList = new ArrayList();
                    }
                }
                // Find the stored table with the same id
                Iterator iterator = arrayList.iterator();
                int index = 0;
                boolean found = false;
                // On a match, index holds that element's position: stored ids 5 then 9, with the
                // table at id 9, leave index 1 and found true. With no match, index returns to 0
                // and found stays false.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = 0;
                        break;
                    }
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (((ModelTaxTable) next).getId() == taxTable.getId()) {
                        found = true;
                        break;
                    }
                    index = nextIndex;
                }
                // A missing id or the -2 placeholder gets a fresh id from the current time and is
                // marked active before being appended; otherwise the stored entry at index is
                // replaced in place, keeping its position.
                if (!found || taxTable.getId() == -2) {
                    taxTable.setId(System.currentTimeMillis());
                    taxTable.setActive(true);
                    arrayList.add(taxTable);
                } else {
                    arrayList.set(index, taxTable);
                }
                Context requireContext2 = host.requireContext();
                SharedPreferences.Editor edit = requireContext2.getSharedPreferences("user tax preferences", 0).edit();

                gsonHelper = new Gson();
                // The whole list is rewritten, so entries not touched here are kept only because
                // they were loaded above.
                edit.putString("userTaxTable", gsonHelper.toJson(arrayList));
                edit.apply();
                ((SudangConfigViewModel) host.viewModel.getValue()).taxTableEvent.setValue(taxTable);

                break;
            }
        }
    }
}
