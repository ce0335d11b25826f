/*
 * Reformats a number as it is typed into one of two main-screen fields: mode 0 serves inputFirst
 * and any other mode serves inputSecond. On each change it strips commas, parses the rest as a
 * double, formats it with the given DecimalFormat, writes the result back into the same field and
 * moves the cursor to the end. The activity's lastInput holds the last text written and ends the
 * loop that setText would otherwise start.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.garvotro.dayday.MainActivity;

import java.text.DecimalFormat;

import app.ui.binding.ScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import textsearch.StringUtils;

public final class PriceTextWatcher implements TextWatcher {
    public final int mode;
    /**
     * Both watchers share this activity's lastInput, so formatting one field changes the value the
     * other compares against.
     */
    public final MainActivity activity;
    public final DecimalFormat formatter;

    public PriceTextWatcher(MainActivity mainActivity, DecimalFormat decimalFormat, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.formatter = decimalFormat;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mode = this.mode;
        DecimalFormat decimalFormat = this.formatter;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                // lastInput keeps the formatted text so the setText below does not format again
                if (!TextUtils.isEmpty(charSequence) && !Intrinsics.areEqual(String.valueOf(charSequence), mainActivity.lastInput)) {
                    // Text that is not a number, such as a lone minus sign or a letter, makes
                    // Double.parseDouble throw NumberFormatException.
                    String strFormat = decimalFormat.format(Double.parseDouble(StringUtils.replace(String.valueOf(charSequence), ",", "")));
                    Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
                    // Example with a grouping pattern: typing a fourth digit gives 1234, which is
                    // stored and shown as 1,234; the nested callback then sees 1,234 equal to
                    // lastInput and stops.
                    mainActivity.lastInput = strFormat;
                    ScreenBinding screenBinding = mainActivity.binding;
                    if (screenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding.inputFirst.setText(strFormat);
                    ScreenBinding screenBinding2 = mainActivity.binding;
                    if (screenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int length = mainActivity.lastInput.length();
                    // The cursor moves to the end of the formatted text, because commas added or
                    // removed shift any earlier position.
                    screenBinding2.inputFirst.setSelection(length);
                    break;
                }
                break;
            default:
                // Empty text is skipped, so clearing the field leaves it empty and lastInput
                // unchanged.
                if (!TextUtils.isEmpty(charSequence) && !Intrinsics.areEqual(String.valueOf(charSequence), mainActivity.lastInput)) {
                    String strFormat2 = decimalFormat.format(Double.parseDouble(StringUtils.replace(String.valueOf(charSequence), ",", "")));
                    Intrinsics.checkNotNullExpressionValue(strFormat2, "format(...)");
                    mainActivity.lastInput = strFormat2;
                    ScreenBinding screenBinding3 = mainActivity.binding;
                    if (screenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding3.inputSecond.setText(strFormat2);
                    ScreenBinding screenBinding4 = mainActivity.binding;
                    if (screenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int length2 = mainActivity.lastInput.length();
                    screenBinding4.inputSecond.setSelection(length2);
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
