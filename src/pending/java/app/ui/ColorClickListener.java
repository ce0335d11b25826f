// The part of ColorClickListener (src/main/java/app/ui/ColorClickListener.java) that is not in the build yet:
// the colour-detail branch (ActivityColorDetail and ColorDetailView are not in the build). The photo editor's
// text colour (0) and background colour (1) are built from the main file.

import android.content.Intent;
import com.garvotro.dayday.ActivityColorDetail;
import app.tax.MainListAdapter;
import app.ui2.ColorDetailView;
import app.ui2.FilterHolder;

                final int i = FilterHolder.viewType;
                MainListAdapter mainListAdapter = (MainListAdapter)target;
                ReviewSupport.checkNotNullParameter(mainListAdapter, "this$0");
                ColorDetailView colorDetailView = mainListAdapter.listener;
                // The adapter's listener must be an ActivityColorDetail, or the cast fails. If the
                // listener is null, getClass() throws NullPointerException.
                ActivityColorDetail activityColorDetail = (ActivityColorDetail) colorDetailView;
                activityColorDetail.getClass();
                // Return the picked color to the caller
                Intent resultIntent = new Intent();
                resultIntent.putExtra("color", color);
                activityColorDetail.setResult(-1, resultIntent);
                activityColorDetail.finish();
                break;
