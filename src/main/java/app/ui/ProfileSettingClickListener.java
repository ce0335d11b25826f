/*
 * Handles clicks on the profile settings screen: code 0 finishes the activity, while code 1 and
 * every other code call handleProfileAction, so only 0 behaves differently.
 */
package app.ui;

import android.view.View;

import com.garvotro.dayday.ActivityProfileSetting;

import review.ReviewSupport;

public final class ProfileSettingClickListener implements View.OnClickListener{
    public final int action;
    public final ActivityProfileSetting activity;
    /**
     * actionId is stored as the action code. Any value other than 0 leads to handleProfileAction.
     */
    public ProfileSettingClickListener(ActivityProfileSetting ac, int actionId){
        this.action = actionId;
        this.activity = ac;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action){
            case 0:{
                final int i = ActivityProfileSetting.defaultValue;
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1:{
                final int i = ActivityProfileSetting.defaultValue;
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                activity.handleProfileAction();
                break;
            }
            // The default branch covers 2 and above and negative codes, and acts exactly like case
            // 1.
            default:{
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                final int i = ActivityProfileSetting.defaultValue;
                activity.handleProfileAction();
                break;
            }
        }
    }
}
