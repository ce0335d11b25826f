/*
 * Confirm handler for a 24-hour time picker opened from the work time sheet: code 0 saves the
 * chosen time as the start, and any other code saves it as the end. Either way, it writes the time
 * as HH:MM into the matching text field. It then works out the hours and minutes between the
 * sheet's start and end, reading both pairs from the sheet, so each pick uses the other end's
 * latest value.
 */
package app.ui;

import android.view.View;

import com.garvotro.dayday.databinding.FragmentBottomTimeSecBinding;
import com.google.android.material.timepicker.MaterialTimePicker;
import review.ReviewSupport;

public final class TimePickerClickListener implements View.OnClickListener{
    public final int action;
    public final WorkTimeBottomSheet fragment;
    public final MaterialTimePicker picker;

    /**
     * The picker must be the one this listener is attached to, because the chosen hour and minute
     * are read from it.
     */
    public TimePickerClickListener(WorkTimeBottomSheet ff, MaterialTimePicker pp, int aa){
        this.action = aa;
        this.fragment = ff;
        this.picker = pp;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action){
            case 0:{
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                ReviewSupport.checkNotNullParameter(picker, "$picker");
                fragment.startHour = picker.getHour();
                fragment.startMinute = picker.getMinute();
                String hourS;
                String minuteS;
                // Pads single digits with a leading zero: hour 9 and minute 5 give 09:05, while 14
                // and 30 stay 14:30.
                if(picker.getHour() < 10){
                    hourS = "0"+picker.getHour();
                }else{
                    hourS = String.valueOf(picker.getHour());
                }
                if(picker.getMinute() < 10){
                    minuteS = "0"+picker.getMinute();
                }else{
                    minuteS = String.valueOf(picker.getMinute());
                }
                FragmentBottomTimeSecBinding binding = fragment.binding;
                // The binding must still exist, so the sheet's view must not have been destroyed
                // when the picker is confirmed.
                ReviewSupport.checkNotNull(binding);
                binding.etWorkTimeStart.setText(hourS+":"+minuteS);
                // Splits the minute count into hours and a remainder: a difference of 510 gives 8
                // and 30. Java division truncates toward zero, so -90 would give -1 and -30.
                long hour = AppUtils.getMinuteDifference(fragment.startHour, fragment.startMinute, fragment.endHour, fragment.endMinute)/60;
                long minute = AppUtils.getMinuteDifference(fragment.startHour, fragment.startMinute, fragment.endHour, fragment.endMinute)%60;
                ReviewSupport.checkNotNullParameter("checkFinish  "+hour+"시간 "+minute+"분", "text");
                break;
            }
            default:{
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                ReviewSupport.checkNotNullParameter(picker, "$picker");
                fragment.endHour = picker.getHour();
                fragment.endMinute = picker.getMinute();
                String hourS;
                String minuteS;
                if(picker.getHour() < 10){
                    hourS = "0"+picker.getHour();
                }else{
                    hourS = String.valueOf(picker.getHour());
                }
                if(picker.getMinute() < 10){
                    minuteS = "0"+picker.getMinute();
                }else{
                    minuteS = String.valueOf(picker.getMinute());
                }
                // Same steps as case 0, applied to the end time and the end field.
                FragmentBottomTimeSecBinding binding = fragment.binding;
                ReviewSupport.checkNotNull(binding);
                binding.etWorkTimeEnd.setText(hourS+":"+minuteS);
                long hour = AppUtils.getMinuteDifference(fragment.startHour, fragment.startMinute, fragment.endHour, fragment.endMinute)/60;
                long minute = AppUtils.getMinuteDifference(fragment.startHour, fragment.startMinute, fragment.endHour, fragment.endMinute)%60;
                ReviewSupport.checkNotNullParameter("checkFinish  "+hour+"시간 "+minute+"분", "text");
                break;
            }
        }
    }
}
