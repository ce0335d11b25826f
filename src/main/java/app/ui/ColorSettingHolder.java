/*
 * Holds one ActivityColorSetting reference, set once by the constructor and never changed
 * afterwards.
 */
package app.ui;

import com.garvotro.dayday.ActivityColorSetting;

public final class ColorSettingHolder {
    public final ActivityColorSetting activity;

    public ColorSettingHolder(ActivityColorSetting activityColorSetting) {
        this.activity = activityColorSetting;
    }
}
