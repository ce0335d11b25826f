/*
 * Keeps the table detail settings screen in step with its text fields, with the mode chosen at
 * construction deciding the reaction. Several modes only call the activity's recalculate. Modes 2
 * and 3 mirror an input into its copy field. Modes 7 and 10, and every mode outside 0 to 10, add
 * the three amount fields and show the total. Mode 0 also parses its text into the activity's
 * enteredValue before recalculating. Modes 0 and 1 act in afterTextChanged and the rest act in
 * onTextChanged, which Android calls earlier for each edit; beforeTextChanged does nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.garvotro.dayday.ActivitySettingTableDetail;

import app.ui.binding.TableDetailBinding;
import review.ReviewSupport;

public final class SettingTextWatcher implements TextWatcher {
    public final int mode;

    public final ActivitySettingTableDetail activity;

    public SettingTextWatcher(ActivitySettingTableDetail activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        ActivitySettingTableDetail activity = this.activity;
        switch (mode) {
            case 0:
                // Empty text counts as 0. Text that does not parse as an int, like "1.5" or a
                // value above 2147483647, also counts as 0.
                try {
                    // String.valueOf turns the Editable into its current text, so for example
                    // "120" stores 120.
                    activity.enteredValue = ReviewSupport.equalsNullable(String.valueOf(editable), "") ? 0 : Integer.parseInt(String.valueOf(editable));
                } catch (NumberFormatException e) {
                    activity.enteredValue = 0;
                }
                // Called after enteredValue is updated, including the 0 fallback, so recalculate
                // always runs with the value from this edit.
                activity.recalculate();
                break;
            case 1:
                int initValue = ActivitySettingTableDetail.classInit;
                // Mode 1 stores nothing itself; it only asks the activity to recalculate once the
                // edit is complete.
                activity.recalculate();
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int mode = this.mode;
        ActivitySettingTableDetail activity = this.activity;
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                TableDetailBinding binding = activity.binding;
                if (binding != null) {
                    // Copies the current text of firstInput into firstInputCopy on every change,
                    // so the copy follows each keystroke.
                    binding.firstInputCopy.setText(binding.firstInput.getText());
                    break;
                } else {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
            case 3:
                TableDetailBinding binding2 = activity.binding;
                if (binding2 != null) {
                    // Same mirroring, from secondInput into secondInputCopy.
                    binding2.secondInputCopy.setText(binding2.secondInput.getText());
                    break;
                } else {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
            case 4:
                int initValue4 = ActivitySettingTableDetail.classInit;
                // Modes 4, 5, 6, 8 and 9 all just trigger recalculate on every change.
                activity.recalculate();
                break;
            case 5:
                int initValue5 = ActivitySettingTableDetail.classInit;
                activity.recalculate();
                break;
            case 6:
                int initValue6 = ActivitySettingTableDetail.classInit;
                activity.recalculate();
                break;
            case 7:
                TableDetailBinding binding3 = activity.binding;
                if (binding3 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                // The binding is read again and checked before each field. A null binding at any
                // point ends the branch through throwUninitializedProperty.
                String firstAmount = AppUtils.removeUnitWords(String.valueOf(binding3.firstAmountInput.getText()));
                TableDetailBinding binding4 = activity.binding;
                if (binding4 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String secondAmount = AppUtils.removeUnitWords(String.valueOf(binding4.secondAmountInput.getText()));
                TableDetailBinding binding5 = activity.binding;
                if (binding5 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String thirdAmount = AppUtils.removeUnitWords(String.valueOf(binding5.thirdAmountInput.getText()));
                // This text is built from the first two stripped amounts only.
                ReviewSupport.checkNotNullParameter(" ex  " + firstAmount + "  " + secondAmount, "text");
                TableDetailBinding binding6 = activity.binding;
                if (binding6 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                // Each stripped amount passes through withLeadingZero before parsing, as in the
                // default branch.
                float firstValue = Float.parseFloat(AppUtils.withLeadingZero(firstAmount));
                float partialSum = Float.parseFloat(AppUtils.withLeadingZero(secondAmount)) + firstValue;
                // Float.parseFloat throws NumberFormatException for text it cannot read, and
                // nothing here catches it, so the exception leaves onTextChanged. For example,
                // amounts 1000, 2500.5 and 0 give 3500.5, and String.valueOf passes "3500.5" to
                // formatWithCommas. A total of 10,000,000 or more reaches it in exponent form,
                // such as "1.0E7".
                binding6.totalAmountText.setText(AppUtils.formatWithCommas(String.valueOf(Float.parseFloat(AppUtils.withLeadingZero(thirdAmount)) + partialSum)));
                break;
            case 8:
                int initValue8 = ActivitySettingTableDetail.classInit;
                activity.recalculate();
                break;
            case 9:
                int initValue9 = ActivitySettingTableDetail.classInit;
                activity.recalculate();
                break;
            case 10:
                TableDetailBinding binding7 = activity.binding;
                if (binding7 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                // Mode 10 repeats mode 7 step for step and writes the same totalAmountText.
                String firstAmount2 = AppUtils.removeUnitWords(String.valueOf(binding7.firstAmountInput.getText()));
                TableDetailBinding binding8 = activity.binding;
                if (binding8 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String secondAmount2 = AppUtils.removeUnitWords(String.valueOf(binding8.secondAmountInput.getText()));
                TableDetailBinding binding9 = activity.binding;
                if (binding9 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String thirdAmount2 = AppUtils.removeUnitWords(String.valueOf(binding9.thirdAmountInput.getText()));
                ReviewSupport.checkNotNullParameter(" ex  " + firstAmount2 + "  " + secondAmount2, "text");
                TableDetailBinding binding10 = activity.binding;
                if (binding10 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                float firstValue2 = Float.parseFloat(AppUtils.withLeadingZero(firstAmount2));
                float partialSum2 = Float.parseFloat(AppUtils.withLeadingZero(secondAmount2)) + firstValue2;
                binding10.totalAmountText.setText(AppUtils.formatWithCommas(String.valueOf(Float.parseFloat(AppUtils.withLeadingZero(thirdAmount2)) + partialSum2)));
                break;
            default:
                // Reached by every mode outside 0 to 10, including negative ones.
                TableDetailBinding binding11 = activity.binding;
                if (binding11 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String firstAmount3 = AppUtils.removeUnitWords(String.valueOf(binding11.firstAmountInput.getText()));
                TableDetailBinding binding12 = activity.binding;
                if (binding12 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String secondAmount3 = AppUtils.removeUnitWords(String.valueOf(binding12.secondAmountInput.getText()));
                TableDetailBinding binding13 = activity.binding;
                if (binding13 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String thirdAmount3 = AppUtils.removeUnitWords(String.valueOf(binding13.thirdAmountInput.getText()));
                // Same as modes 7 and 10, except that this text starts with " on ".
                ReviewSupport.checkNotNullParameter(" on  " + firstAmount3 + "  " + secondAmount3, "text");
                // Like modes 7 and 10, the default branch passes each amount through
                // withLeadingZero before parsing.
                String firstPadded = AppUtils.withLeadingZero(firstAmount3);
                String secondPadded = AppUtils.withLeadingZero(secondAmount3);
                String thirdPadded = AppUtils.withLeadingZero(thirdAmount3);
                TableDetailBinding binding14 = activity.binding;
                if (binding14 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                // The three padded strings are parsed and added left to right. Because float
                // addition is commutative, the total matches modes 7 and 10, and large totals also
                // reach formatWithCommas in exponent form.
                binding14.totalAmountText.setText(AppUtils.formatWithCommas(String.valueOf(Float.parseFloat(firstPadded) + Float.parseFloat(secondPadded) + Float.parseFloat(thirdPadded))));
                break;
        }
    }
}
