/*
 * Handles clicks on the tax settings screen, one listener per button, with an action code fixed at
 * construction. Action 0 shows the config container and places a new TaxConfigFragment in it
 * through a back-stack transaction. Actions 1 and 2 apply a preset through selectPreset, and any
 * other action starts ActivityWelcome. The binding must be set before action 0 is clicked.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.SettingTaxBinding;
import com.garvotro.dayday.ActivitySettingTax;
import com.garvotro.dayday.ActivityWelcome;
import com.garvotro.dayday.R;
import review.ReviewSupport;

/**
 * Click handler of the tax settings screen; {@code action} selects the pressed item.
 */
public final class TaxSettingListener implements View.OnClickListener {
    /**
     * Values 0 to 2 name a button; every other value opens the welcome screen.
     */
    public final int action;
    public final ActivitySettingTax activity;

    public TaxSettingListener(ActivitySettingTax activitySettingTax, int action) {
        this.action = action;
        this.activity = activitySettingTax;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivitySettingTax activitySettingTax = this.activity;
        switch (action) {
            case 0: {
                int classInit = ActivitySettingTax.classInit;
                ReviewSupport.checkNotNullParameter(activitySettingTax, "this$0");
                SettingTaxBinding settingTaxBinding = activitySettingTax.binding;
                if (settingTaxBinding != null) {
                    // 0 is View.VISIBLE, so the container is shown before the fragment is put into
                    // it.
                    settingTaxBinding.configContainer.setVisibility(0);
                    System.currentTimeMillis();
                } else {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                TaxConfigFragment taxConfigFragment = new TaxConfigFragment(-2);
                FragmentManager supportFragmentManager = activitySettingTax.getSupportFragmentManager();
                ReviewSupport.checkNotNullValue(supportFragmentManager, "getSupportFragmentManager(...)");
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                // Fade animations play on enter and exit; the two zeros mean no animation when
                // popping back.
                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
                fragmentTransaction.setReorderingAllowed(true);
                // Adding the transaction to the back stack lets Back remove the fragment again
                // instead of leaving the activity.
                fragmentTransaction.addToBackStack(null);
                // Replace swaps out whatever fragment the fc_tax_config container currently holds,
                // so the container shows one config fragment at a time.
                fragmentTransaction.replace(R.id.fc_tax_config, taxConfigFragment, (String) null);
                // commit only schedules the transaction; the fragment is attached later on the
                // main thread, not before this method returns.
                fragmentTransaction.commit();
                return;
            }
            case 1: {
                int classInit = ActivitySettingTax.classInit;
                ReviewSupport.checkNotNullParameter(activitySettingTax, "this$0");
                // Actions 1 and 2 differ only in the value passed: -30 here and -20 below.
                activitySettingTax.selectPreset(-30);
                return;
            }
            case 2: {
                int classInit = ActivitySettingTax.classInit;
                ReviewSupport.checkNotNullParameter(activitySettingTax, "this$0");
                activitySettingTax.selectPreset(-20);
                return;
            }
            // Any action code other than 0, 1 or 2 starts ActivityWelcome with an explicit intent;
            // this activity is not finished.
            default: {
                int classInit = ActivitySettingTax.classInit;
                ReviewSupport.checkNotNullParameter(activitySettingTax, "this$0");
                activitySettingTax.startActivity(new Intent(activitySettingTax, ActivityWelcome.class));
                return;
            }
        }
    }
}
