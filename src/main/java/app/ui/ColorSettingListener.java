/*
 * Handles clicks on the color settings screen, one listener per button, with an action code fixed
 * at construction. Action 0 closes the activity. Every other action reads the current background
 * color of one of six default cards from the activity's binding. It looks up that card's tag
 * string resource and passes a fixed label, the color, the tag and false to editTagColor. The
 * binding must already be set when one of these clicks arrives, otherwise the branch throws
 * instead of editing.
 */
package app.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.ui.binding.ColorSettingBinding;
import com.garvotro.dayday.ActivityColorSetting;
import com.garvotro.dayday.R;
import review.ReviewSupport;

/**
 * Click handler of the color settings screen; {@code action} selects the pressed item.
 */
public final class ColorSettingListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick a specific button; any other value falls to the default branch, which
     * edits the sixth card.
     */
    public final int action;
    /**
     * Activity whose binding, string resources and editTagColor the branches use; it is read again
     * on every click.
     */
    public final ActivityColorSetting activity;

    public ColorSettingListener(ActivityColorSetting activityColorSetting, int action) {
        this.action = action;
        this.activity = activityColorSetting;
    }

    /**
     * Copies both fields into locals, then runs exactly one branch and returns; no branch falls
     * through to the next.
     */
    @Override
    public final void onClick(View view) {
        int defaultColor;
        int action = this.action;
        ActivityColorSetting activityColorSetting = this.activity;
        switch (action) {
            // Only finishes the activity and touches no binding, so it works even before the
            // binding is assigned.
            case 0: {
                int classInit = ActivityColorSetting.classInit;
                ReviewSupport.checkNotNullParameter(activityColorSetting, "this$0");
                activityColorSetting.finish();
                return;
            }
            case 1: {
                int classInit = ActivityColorSetting.classInit;
                ReviewSupport.checkNotNullParameter(activityColorSetting, "this$0");
                // The binding is read from the activity at click time, not captured when the
                // listener was built, so a binding assigned later is still seen.
                ColorSettingBinding colorSettingBinding = activityColorSetting.binding;
                if (colorSettingBinding != null) {
                    // getDefaultColor returns the default-state color of the card's background
                    // color list, so the editor opens on the color the card currently shows.
                    defaultColor = ((CardView) colorSettingBinding.defaultOneCard).getCardBackgroundColor().getDefaultColor();
                } else {
                    // A missing binding is reported as an uninitialized property; if the helper
                    // returns, throw null still raises a NullPointerException, and it lets
                    // defaultColor count as definitely assigned below.
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                // The tag comes from a per-card string resource, while the label passed before it
                // is a literal.
                String string = activityColorSetting.getString(R.string.default_one_tag);
                ReviewSupport.checkNotNullValue(string, "getString(...)");
                // Every card branch makes this same call: a literal label, the card color, the
                // resource tag and false; only the card and the resources change.
                activityColorSetting.editTagColor("\uae30\ubcf8 1", defaultColor, string, false);
                return;
            }
            case 2: {
                int classInit = ActivityColorSetting.classInit;
                ReviewSupport.checkNotNullParameter(activityColorSetting, "this$0");
                ColorSettingBinding colorSettingBinding2 = activityColorSetting.binding;
                if (colorSettingBinding2 != null) {
                    defaultColor = ((CardView) colorSettingBinding2.defaultTwoCard).getCardBackgroundColor().getDefaultColor();
                } else {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String string = activityColorSetting.getString(R.string.default_two_tag);
                ReviewSupport.checkNotNullValue(string, "getString(...)");
                activityColorSetting.editTagColor("\uae30\ubcf8 2", defaultColor, string, false);
                return;
            }
            case 3: {
                int classInit = ActivityColorSetting.classInit;
                ReviewSupport.checkNotNullParameter(activityColorSetting, "this$0");
                ColorSettingBinding colorSettingBinding3 = activityColorSetting.binding;
                if (colorSettingBinding3 != null) {
                    defaultColor = ((CardView) colorSettingBinding3.defaultThreeCard).getCardBackgroundColor().getDefaultColor();
                } else {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String string = activityColorSetting.getString(R.string.default_three_tag);
                ReviewSupport.checkNotNullValue(string, "getString(...)");
                activityColorSetting.editTagColor("\uae30\ubcf8 3", defaultColor, string, false);
                return;
            }
            case 4: {
                int classInit = ActivityColorSetting.classInit;
                ReviewSupport.checkNotNullParameter(activityColorSetting, "this$0");
                ColorSettingBinding colorSettingBinding4 = activityColorSetting.binding;
                if (colorSettingBinding4 != null) {
                    defaultColor = ((CardView) colorSettingBinding4.defaultFourCard).getCardBackgroundColor().getDefaultColor();
                } else {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String string = activityColorSetting.getString(R.string.default_four_tag);
                ReviewSupport.checkNotNullValue(string, "getString(...)");
                activityColorSetting.editTagColor("\uae30\ud0c0", defaultColor, string, false);
                return;
            }
            case 5: {
                int classInit = ActivityColorSetting.classInit;
                ReviewSupport.checkNotNullParameter(activityColorSetting, "this$0");
                ColorSettingBinding colorSettingBinding5 = activityColorSetting.binding;
                if (colorSettingBinding5 != null) {
                    defaultColor = ((CardView) colorSettingBinding5.defaultFiveCard).getCardBackgroundColor().getDefaultColor();
                } else {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String string = activityColorSetting.getString(R.string.default_five_tag);
                ReviewSupport.checkNotNullValue(string, "getString(...)");
                activityColorSetting.editTagColor("\ud734\ubb34", defaultColor, string, false);
                return;
            }
            // Any action code above 5 or below 0 lands here and edits the sixth card, so an
            // out-of-range code acts like the sixth button.
            default: {
                int classInit = ActivityColorSetting.classInit;
                ReviewSupport.checkNotNullParameter(activityColorSetting, "this$0");
                ColorSettingBinding colorSettingBinding6 = activityColorSetting.binding;
                if (colorSettingBinding6 != null) {
                    defaultColor = ((CardView) colorSettingBinding6.defaultSixCard).getCardBackgroundColor().getDefaultColor();
                } else {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                String string = activityColorSetting.getString(R.string.default_six_tag);
                ReviewSupport.checkNotNullValue(string, "getString(...)");
                activityColorSetting.editTagColor("\uba54\ubaa8", defaultColor, string, false);
                return;
            }
        }
    }
}
