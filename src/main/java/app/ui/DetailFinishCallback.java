/*
 * When a refresh is signalled, sets the detail activity's isFinished flag to true and then closes
 * the activity with finish().
 */
package app.ui;

import com.garvotro.dayday.ActivityDetail;

import app.ui2.RefreshListener;

public final class DetailFinishCallback implements RefreshListener {
    public final ActivityDetail activity;

    public DetailFinishCallback(ActivityDetail activityDetail) {
        this.activity = activityDetail;
    }

    @Override
    public final void onRefresh() {
        ActivityDetail activityDetail = this.activity;
        activityDetail.isFinished = true;
        activityDetail.finish();
    }
}
