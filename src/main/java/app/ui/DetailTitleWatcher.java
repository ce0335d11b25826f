/*
 * Keeps the detail screen's submit button in step with its text input, checking on every text
 * change. While the input holds text the button is painted in the accent color, and once the input
 * is empty it gets the weaker accent color. The mode given at construction picks the behavior:
 * mode 0 only repaints, while any other mode also attaches a click listener when text is present
 * and removes it when the input is emptied. Every step reads the activity's binding, which must be
 * assigned before the watcher first fires.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.garvotro.dayday.ActivityDetail;
import com.garvotro.dayday.R;

import app.ui.binding.ActivityDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DetailTitleWatcher implements TextWatcher {
    /**
     * Selects the branch in onTextChanged: 0 only recolors, and any other value also switches the
     * click handler.
     */
    public final int mode;
    public final ActivityDetail activity;

    public DetailTitleWatcher(ActivityDetail activityDetail, int mode) {
        this.mode = mode;
        this.activity = activityDetail;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mode = this.mode;
        ActivityDetail activityDetail = this.activity;
        switch (mode) {
            case 0:
                ActivityDetailBinding activityDetailBinding = activityDetail.binding;
                // The binding is a late-initialized property, so a null here means the watcher
                // fired before the activity assigned it, and Intrinsics throws instead of
                // returning.
                if (activityDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reads the field's whole current text rather than the changed range, so a paste,
                // a deletion and a single keystroke are all judged the same way.
                CharSequence text = ((EditText) activityDetailBinding.inputText).getText();
                if (text != null && text.length() != 0) {
                    ActivityDetailBinding activityDetailBinding2 = activityDetail.binding;
                    if (activityDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityDetailBinding2.submitButton.setBackgroundColor(activityDetail.getColor(R.color.colorAccent));
                    return;
                }
                ActivityDetailBinding activityDetailBinding3 = activityDetail.binding;
                if (activityDetailBinding3 != null) {
                    activityDetailBinding3.submitButton.setBackgroundColor(activityDetail.getColor(R.color.more_weak_accent));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ActivityDetailBinding activityDetailBinding4 = activityDetail.binding;
                if (activityDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // the button only reacts while there is text
                if (((EditText) activityDetailBinding4.inputText).length() != 0) {
                    ActivityDetailBinding activityDetailBinding5 = activityDetail.binding;
                    if (activityDetailBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int color = activityDetail.getColor(R.color.colorAccent);
                    activityDetailBinding5.submitButton.setBackgroundColor(color);
                    ActivityDetailBinding activityDetailBinding6 = activityDetail.binding;
                    if (activityDetailBinding6 != null) {
                        // A new DetailClickListener with mode 7 is attached on every change while
                        // text is present, each one replacing the last; typing three letters sets
                        // it three times.
                        activityDetailBinding6.submitButton.setOnClickListener(new DetailClickListener(activityDetail, 7));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ActivityDetailBinding activityDetailBinding7 = activityDetail.binding;
                if (activityDetailBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityDetailBinding7.submitButton.setBackgroundColor(activityDetail.getColor(R.color.more_weak_accent));
                ActivityDetailBinding activityDetailBinding8 = activityDetail.binding;
                if (activityDetailBinding8 != null) {
                    // With the listener removed, a tap on the button while the input is empty
                    // triggers nothing.
                    activityDetailBinding8.submitButton.setOnClickListener(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
