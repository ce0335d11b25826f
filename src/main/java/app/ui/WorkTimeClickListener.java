/*
 * Handles the work time sheet's buttons, with a code fixed at construction choosing the action.
 * Code 0 opens the settings table screen and 1 closes the sheet. Code 2 deletes the stored content
 * for the sheet's date and time, tells the memo view model, and closes the sheet. Code 3 and any
 * other code open a 24-hour picker for the start or end time. Picks flow back through
 * TimePickerClickListener into the same sheet's fields, so the sheet holds the times between
 * picks.
 */
package app.ui;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import android.view.View;
import android.content.Intent;
import com.garvotro.dayday.ActivitySettingTable;

import com.garvotro.dayday.model.ModelContents;

import app.ui2.MemoViewModel;
import io.realm.RealmQuery;
import review.ReviewSupport;

public final class WorkTimeClickListener implements View.OnClickListener{
    public final int action;
    public final WorkTimeBottomSheet fragment;
    public WorkTimeClickListener(WorkTimeBottomSheet ff, int bb){
        this.action = bb;
        this.fragment = ff;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action){
            case 0:{
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.getActivity(), ActivitySettingTable.class);
                fragment.startActivity(intent);
                break;
            }
            case 1:{
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
            }
            case 2:{
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                io.realm.Realm realm = fragment.realm;
                if (realm == null) {
                    ReviewSupport.throwUninitializedProperty("realm");
                    throw null;
                }
                RealmQuery query = realm.where(ModelContents.class);
                query.equalTo("contDateTime", fragment.contDateTime);
                // findFirst returns null when no row matches contDateTime. In that case nothing is
                // deleted, but the event is still posted and the sheet still closes. Only the
                // first match is removed.
                ModelContents mc = (ModelContents) query.findFirst();
                if(mc != null){
                    io.realm.Realm realm2 = fragment.realm;
                    if (realm2 == null) {
                        ReviewSupport.throwUninitializedProperty("realm");
                        throw null;
                    }
                    // executeTransaction runs the delete synchronously in a write transaction, so
                    // the row is gone before the event below is posted.
                    realm2.executeTransaction(new DeleteModelTransaction(mc, 1));
                }
                ((MemoViewModel)fragment.viewModel.getValue()).eventLiveData.setValue(0);
                fragment.dismiss();
                break;
            }
            case 3:{
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                final MaterialTimePicker.Builder timeModel = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H);
                timeModel.setMinute(0);
                timeModel.setHour(0);
                // The sheet's stored start time overrides the zeros set just above, so a start of
                // 9:30 opens the picker at 09:30.
                timeModel.setHour(fragment.startHour);
                timeModel.setMinute(fragment.startMinute);
                final MaterialTimePicker picker = timeModel.setTitleText("근무 시작").build();
                picker.show(fragment.getParentFragmentManager(), "Sdf");

                // Code 0 makes the listener store the pick as the start time. It fires only on the
                // confirm button, so cancelling leaves the start unchanged.
                TimePickerClickListener timePicker = new TimePickerClickListener(fragment, picker, 0);
                picker.addOnPositiveButtonClickListener(timePicker);
                break;
            }
            default:{
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                final MaterialTimePicker.Builder timeModel = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H);
                timeModel.setMinute(0);
                timeModel.setHour(0);
                timeModel.setHour(fragment.endHour);
                timeModel.setMinute(fragment.endMinute);
                final MaterialTimePicker picker = timeModel.setTitleText("근무 종료").build();
                picker.show(fragment.getParentFragmentManager(), "Sdf");

                // Code 1 sends the pick to the end time, in the same way the start picker handles
                // the start.
                TimePickerClickListener timePicker = new TimePickerClickListener(fragment, picker, 1);
                picker.addOnPositiveButtonClickListener(timePicker);
                break;
            }
        }
    }
}
