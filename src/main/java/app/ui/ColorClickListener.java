/*
 * Applies a picked color, with a code fixed at construction choosing who receives it. Codes 0 and
 * 1 treat the target as a photo edit activity: 0 recolors its text layer and records the color on
 * the activity, and 1 hands the color to applyColor. Every other code treats the target as a list
 * adapter whose listener is the color detail activity, sends the color back to that activity's
 * caller and closes it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.garvotro.dayday.ActivityColorDetail;
import com.garvotro.dayday.ActivityPhotoEdit;

import app.tax.MainListAdapter;
import app.ui2.ColorDetailView;
import app.ui2.EditableTextLayer;
import app.ui2.FilterHolder;
import review.ReviewSupport;

public final class ColorClickListener implements View.OnClickListener{
    public final int action;
    public final Object target;
    public final int color;
    /**
     * The size argument is stored as the action code. The target must be of the type that code
     * casts to, or onClick throws ClassCastException.
     */
    public ColorClickListener(Object activity, int colorInt, int size){
        this.action = size;
        this.target = activity;
        this.color = colorInt;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action){
            case 0:{
                ActivityPhotoEdit photoEditActivity = (ActivityPhotoEdit) target;
                final int i = ColorPickerFragment.DEFAULT_MODE;
                ReviewSupport.checkNotNullParameter(photoEditActivity, "$mainActivity");
                final EditableTextLayer editableTextLayer = photoEditActivity.textLayer;
                ReviewSupport.checkNotNull(editableTextLayer);
                // The layer must already exist. The color is also stored in the activity's
                // textColor field, which keeps it equal to what the layer shows.
                editableTextLayer.setTextColor(color);
                photoEditActivity.textColor = color;
                break;
            }
            case 1:{
                ActivityPhotoEdit photoEditActivity = (ActivityPhotoEdit) target;
                final int i = ColorPickerFragment.DEFAULT_MODE;
                ReviewSupport.checkNotNullParameter(photoEditActivity, "$mainActivity");
                photoEditActivity.applyColor(color);
                break;
            }
            default:{
                final int i = FilterHolder.viewType;
                MainListAdapter mainListAdapter = (MainListAdapter)target;
                ReviewSupport.checkNotNullParameter(mainListAdapter, "this$0");
                ColorDetailView colorDetailView = (ColorDetailView) mainListAdapter.listener;
                ActivityColorDetail activityColorDetail = (ActivityColorDetail) colorDetailView;
                activityColorDetail.getClass();
                // Return the picked color to the caller
                Intent resultIntent = new Intent();
                resultIntent.putExtra("color", color);
                // The caller reads the int from the color extra. setResult comes before finish so
                // that the result is delivered when this activity closes.
                activityColorDetail.setResult(-1, resultIntent);
                activityColorDetail.finish();
                break;
            }
        }
    }
}
