/*
 * Handles clicks on the sudang settings screen of a SudangConfigFragment, picked by the index
 * given at construction. Index 0 posts an empty string to the view model's reset event. Index 1
 * reads the hours field, caps it at 8, saves the chosen day and hours to shared preferences and
 * posts a new ModelTaxTable to the tax table event. Indices 2 to 7 and any other value select days
 * 1 to 7.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.garvotro.dayday.model.ModelTaxTable;

import databinding.FragmentSudangConfigBinding;
import review.ReviewSupport;
import viewmodel.SudangConfigViewModel;

public final class TaxTableClickListener implements View.OnClickListener {
    public final int index;
    public final SudangConfigFragment owner;

    public TaxTableClickListener(SudangConfigFragment taxTableController, int i) {
        this.index = i;
        this.owner = taxTableController;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SudangConfigFragment owner = this.owner;
        // Day buttons map as index minus one, so index 2 selects day 1 and index 7 selects day 6.
        // Any index of 8 or more, or below 0, selects day 7.
        switch (i) {
            case 0:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                ((SudangConfigViewModel) owner.viewModel.getValue()).resetEvent.setValue("");
                return;
            case 1:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                FragmentSudangConfigBinding binding = owner.binding;
                ReviewSupport.checkNotNull(binding);
                // An empty or non-numeric field makes parseInt throw NumberFormatException; the
                // click then ends and nothing below runs.
                try {
                    owner.currentTime = Integer.parseInt(((EditText) binding.etSudangTime).getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Hours above 8 are capped, and the field is rewritten so the screen matches the
                // stored value: entering 10 leaves "8" in the field and stores 8. Values of 8 or
                // below are kept as entered.
                if (owner.currentTime > 8) {
                    FragmentSudangConfigBinding binding2 = owner.binding;
                    ReviewSupport.checkNotNull(binding2);
                    ((EditText) binding2.etSudangTime).setText("8");
                    owner.currentTime = 8;
                }
                Context requireContext = owner.requireContext();
                ReviewSupport.checkNotNullValue(requireContext, "requireContext(...)");
                // currentDay is read from the owner as it stands; this branch does not change it.
                int i2 = owner.currentDay;
                int i3 = owner.currentTime;
                // Both values go to PREFERENCE_SUDANG in private mode before the event is posted;
                // apply() writes them to disk in the background.
                SharedPreferences.Editor edit = requireContext.getSharedPreferences("PREFERENCE_SUDANG", 0).edit();
                edit.putInt("current_sudang_day", i2);
                edit.putInt("current_sudang_time", i3);
                edit.apply();
                SudangConfigViewModel sudangConfigViewModel = (SudangConfigViewModel) owner.viewModel.getValue();
                // A freshly built ModelTaxTable is posted as the event value only after the
                // settings are saved.
                ModelTaxTable modelTaxTable = new ModelTaxTable();
                sudangConfigViewModel.taxTableEvent.setValue(modelTaxTable);
                return;
            case 2:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.selectDay(1);
                return;
            case 3:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.selectDay(2);
                return;
            case 4:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.selectDay(3);
                return;
            case 5:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.selectDay(4);
                return;
            case 6:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.selectDay(5);
                return;
            case 7:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.selectDay(6);
                return;
            default:
                ReviewSupport.checkNotNullParameter(owner, "this$0");
                owner.selectDay(7);
                return;
        }
    }
}
