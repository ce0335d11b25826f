/*
 * Reacts to a click by reading the hour and minute from a MaterialTimePicker on the table detail
 * settings screen. Mode 0 stores the time as the activity's finish hour and minute and shows it in
 * finishTimeText. Any other mode stores it as the begin time and shows it in startTimeText. Both
 * branches then split the activity's durationMinutes into hours and minutes for a text string.
 * They call recalculate last, so it runs with the time just stored.
 */
package app.ui;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.garvotro.dayday.ActivitySettingTableDetail;

import app.ui.binding.TableDetailBinding;
import color.ColorResolver;
import review.ReviewSupport;
import text.StringFormatter;

public final class TimeSetClickListener implements View.OnClickListener {
    public final int mode;

    public final ActivitySettingTableDetail activity;

    public final MaterialTimePicker picker;

    public TimeSetClickListener(ActivitySettingTableDetail activity, MaterialTimePicker picker, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        final MaterialTimePicker picker = this.picker;
        final ActivitySettingTableDetail activity = this.activity;
        switch (mode) {
            case 0:
                int initValue = ActivitySettingTableDetail.classInit;
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                ReviewSupport.checkNotNullParameter(picker, "$picker");
                activity.finishHour = picker.getHour();
                activity.finishMinute = picker.getMinute();
                // Hours and minutes below 10 get a leading zero, so 9:05 shows as "09:05" and
                // 14:30 as "14:30".
                String hourText = picker.getHour() < 10 ? "0" + picker.getHour() : String.valueOf(picker.getHour());
                int minute = picker.getMinute();
                String minuteText = minute < 10 ? "0" + minute : String.valueOf(minute);
                TableDetailBinding binding = activity.binding;
                // A null binding ends the click through throwUninitializedProperty before any
                // label is written, but finishHour and finishMinute are already updated.
                if (binding == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                binding.finishTimeText.setText(StringFormatter.concat(hourText, ":", minuteText));
                // durationMinutes is called once for each part, so 135 minutes gives hours 2 and
                // minutes 15.
                long hours = activity.durationMinutes() / 60;
                long minutes = activity.durationMinutes() % 60;
                StringBuilder log = ColorResolver.startBuilder("checkFinish  ", hours, "시간 ");
                log.append(minutes);
                log.append("분");
                ReviewSupport.checkNotNullParameter(log.toString(), "text");
                // recalculate runs last, after the finish hour and minute are stored and the label
                // is updated.
                activity.recalculate();
                break;
            default:
                int initValue2 = ActivitySettingTableDetail.classInit;
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                ReviewSupport.checkNotNullParameter(picker, "$picker");
                // The default branch mirrors mode 0 but writes beginHour, beginMinute and the
                // startTimeText label.
                activity.beginHour = picker.getHour();
                activity.beginMinute = picker.getMinute();
                String hourText2 = picker.getHour() < 10 ? "0" + picker.getHour() : String.valueOf(picker.getHour());
                int minute2 = picker.getMinute();
                String minuteText2 = minute2 < 10 ? "0" + minute2 : String.valueOf(minute2);
                TableDetailBinding binding2 = activity.binding;
                if (binding2 == null) {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
                binding2.startTimeText.setText(StringFormatter.concat(hourText2, ":", minuteText2));
                // Same split as above, so a duration of 59 minutes gives hours 0 and minutes 59.
                long hours2 = activity.durationMinutes() / 60;
                long minutes2 = activity.durationMinutes() % 60;
                StringBuilder log2 = ColorResolver.startBuilder("checkStart ", hours2, "시간 ");
                log2.append(minutes2);
                log2.append("분");
                ReviewSupport.checkNotNullParameter(log2.toString(), "text");
                activity.recalculate();
                break;
        }
    }
}
