/*
 * Realm transaction that writes one field from ActivitySetting's form onto a ModelUserSetting,
 * picked by which constructor built it. Mode 0, from the (settings, activity) constructor, stores
 * the amount text as the default price. Mode 1, from the (activity, settings) constructor, stores
 * the selected day taken from the date-range label. A null settings object skips the write, while
 * an unset binding ends in a throw.
 */
package app.ui;

import io.realm.Realm;
import com.garvotro.dayday.ActivitySetting;
import com.garvotro.dayday.model.ModelUserSetting;

import app.ui.binding.FormBinding;
import review.ReviewSupport;
import textsearch.StringUtils;

public final class UserSettingTransaction implements Realm.Transaction {
    public final int mode;
    public final ActivitySetting activity;
    public final ModelUserSetting settings;

    public UserSettingTransaction(ActivitySetting activitySetting, ModelUserSetting modelUserSetting) {
        // Argument order alone picks the mode: this (activity, settings) form is mode 1.
        this.mode = 1;
        this.activity = activitySetting;
        this.settings = modelUserSetting;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.mode;
        ModelUserSetting modelUserSetting = this.settings;
        ActivitySetting activitySetting = this.activity;
        switch (i) {
            case 0:
                int i2 = ActivitySetting.initMarker;
                ReviewSupport.checkNotNullParameter(activitySetting, "this$0");
                // Mode 0 stores the amount label's text as it is, without parsing.
                if (modelUserSetting != null) {
                    FormBinding formBinding = activitySetting.binding;
                    if (formBinding != null) {
                        modelUserSetting.setDefaultPrice(formBinding.tvAmount.getText().toString());
                        return;
                    } else {
                        ReviewSupport.throwUninitializedProperty("binding");
                        throw null;
                    }
                }
                return;
            default:
                int i3 = ActivitySetting.initMarker;
                ReviewSupport.checkNotNullParameter(activitySetting, "this$0");
                FormBinding formBinding2 = activitySetting.binding;
                if (formBinding2 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                // Mode 1 checks the binding before it checks settings. A label that still shows
                // the literal "입력하기" stores day "1".
                if (ReviewSupport.equalsNullable(formBinding2.tvDateRange.getText(), "입력하기")) {
                    if (modelUserSetting != null) {
                        modelUserSetting.setSelectedDay("1");
                        return;
                    }
                    return;
                } else if (modelUserSetting != null) {
                    FormBinding formBinding3 = activitySetting.binding;
                    if (formBinding3 != null) {
                        CharSequence text = formBinding3.tvDateRange.getText();
                        ReviewSupport.checkNotNullValue(text, "getText(...)");
                        // Stores the text before the first "일 부터" separator, so a label reading
                        // "15일 부터 ..." stores "15".
                        modelUserSetting.setSelectedDay((String) StringUtils.split(text, new String[]{"일 부터"}).get(0));
                        return;
                    } else {
                        ReviewSupport.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * This (settings, activity) form is mode 0.
     */
    public UserSettingTransaction(ModelUserSetting modelUserSetting, ActivitySetting activitySetting) {
        this.mode = 0;
        this.settings = modelUserSetting;
        this.activity = activitySetting;
    }
}
