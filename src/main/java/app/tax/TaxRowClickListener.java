/*
 * Acts on taps in a tax row by reaching the row's ModelTaxTable through the adapter and the
 * hosting ActivitySettingTax. The toggle branch flips the active flag in the adapter's list and
 * saves it. The edit branch shows the config container and swaps in a TaxConfigFragment for the
 * row's position. The delete branch removes the entry from the stored table, then has the activity
 * reload and redraw its list. The two-argument constructor fixes mode at 0.
 */
package app.tax;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.garvotro.dayday.ActivitySettingTax;
import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ModelTaxTable;

import java.util.ArrayList;

import com.google.gson.Gson;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.ui.AppUtils;
import app.ui.TaxConfigFragment;

import app.ui.binding.SettingTaxBinding;

import review.ReviewSupport;

public final class TaxRowClickListener implements View.OnClickListener {
    public final int mode;
    public final TaxViewHolder holder;
    public final TaxAdapter adapter;

    public TaxRowClickListener(TaxViewHolder taxViewHolder, TaxAdapter taxAdapter) {
        this.mode = 0;
        this.holder = taxViewHolder;
        this.adapter = taxAdapter;
    }

    // Mode 0 toggles the row, mode 1 opens the config screen, other modes delete the row
    @Override
    public final void onClick(View view) {
        int visibility = 0;
        boolean z = true;
        int mode = this.mode;
        TaxViewHolder holder = this.holder;
        TaxAdapter adapter = this.adapter;
        switch (mode) {
            case 0: {
                ReviewSupport.checkNotNullParameter(holder, "this$0");
                ReviewSupport.checkNotNullParameter(adapter, "this$1");

                Object obj = holder.binding.rrTax41Check;
                // z stays true only when the overlay is showing, meaning the entry is inactive. A
                // tap on an inactive row hides the overlay and marks it active, and a tap on an
                // active row shows it again and marks it inactive.
                if (((RoundKornerRelativeLayout) obj).getVisibility() != View.VISIBLE) {
                    z = false;
                }
                ((RoundKornerRelativeLayout) obj).setVisibility(z ? View.GONE : visibility);
                // getBindingAdapterPosition returns -1 (NO_POSITION) while the row is being
                // removed, and list.get(-1) then throws.
                int i = holder.getBindingAdapterPosition();
                ArrayList list = adapter.items;
                ((ModelTaxTable) list.get(i)).setActive(z);
                // The whole list is rewritten on every toggle. The overlay was already changed
                // directly, so the adapter is not asked to rebind.
                TaxAdapter.saveTaxTable(adapter.context, list);
                return;
            }
            case 1: {
                ReviewSupport.checkNotNullParameter(adapter, "this$0");
                ReviewSupport.checkNotNullParameter(holder, "this$1");
                int i = holder.getPosition();
                ActivitySettingTax activitySettingTax = (ActivitySettingTax) adapter.activity;
                activitySettingTax.getClass();
                // The fragment is given only the row's position.
                TaxConfigFragment taxConfigFragment = new TaxConfigFragment(i);
                SettingTaxBinding taxBinding = activitySettingTax.binding;
                // If the activity's binding is still null, the branch ends with an exception
                // before touching the container or fragments.
                if (taxBinding == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                taxBinding.configContainer.setVisibility(View.VISIBLE);
                System.currentTimeMillis();

                FragmentManager supportFragmentManager = activitySettingTax.getSupportFragmentManager();
                ReviewSupport.checkNotNullValue(supportFragmentManager, "getSupportFragmentManager(...)");
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Fade in and fade out run when the fragment enters and leaves. The pop animations
                // are 0, so going back is not animated.
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
                transaction.setReorderingAllowed(true);
                // Because the transaction is on the back stack, Back undoes the replace.
                transaction.addToBackStack(null);
                // replace removes whatever fragment is already in fc_tax_config, so tapping edit
                // on another row leaves only the newest one.
                transaction.replace(R.id.fc_tax_config, taxConfigFragment, null);
                transaction.commit();
                return;
            }
            default: {
                ReviewSupport.checkNotNullParameter(adapter, "this$0");
                ReviewSupport.checkNotNullParameter(holder, "this$1");
                int i = holder.getPosition();
                ActivitySettingTax activitySettingTax = (ActivitySettingTax) adapter.activity;
                activitySettingTax.getClass();
                // The table is read again from preferences rather than taken from adapter.items,
                // so i indexes the stored order. An index outside that list, such as -1, makes
                // remove throw IndexOutOfBoundsException.
                ArrayList userTaxTable = AppUtils.getUserTaxTables(activitySettingTax);
                userTaxTable.remove(i);
                // This uses the same file name, key and Gson format as TaxAdapter.saveTaxTable.
                SharedPreferences userPrefs = activitySettingTax.getSharedPreferences("user tax preferences", 0);
                SharedPreferences.Editor edit = userPrefs.edit();
                edit.putString("userTaxTable", new Gson().toJson(userTaxTable));
                edit.apply();
                ItemTouchHelper taxListHelper = activitySettingTax.helper;
                if (taxListHelper == null) {
                    ReviewSupport.throwUninitializedProperty("helper");
                    throw null;
                }
                // The touch helper is detached first. Then the activity reloads taxList from the
                // just-saved preferences, and updateTaxList redraws the list from it.
                taxListHelper.attachToRecyclerView(null);
                activitySettingTax.taxList = AppUtils.getUserTaxTables(activitySettingTax);
                activitySettingTax.updateTaxList();
                return;
            }
        }
    }

    public TaxRowClickListener(TaxAdapter taxAdapter, TaxViewHolder taxViewHolder, int mode) {
        this.mode = mode;
        this.adapter = taxAdapter;
        this.holder = taxViewHolder;
    }
}
