/*
 * Receives failure callbacks from a Google Play services Task. The switch has only a default
 * branch, so every action value reads BackupFragment.staticMarker, passes the exception to
 * ReviewSupport.checkNotNullParameter and returns.
 */
package app.calendar.listeners;

import review.ReviewSupport;
import com.google.android.gms.tasks.OnFailureListener;

import app.backup.BackupFragment;

public final class BackupFailureListener implements OnFailureListener {
    public final int action;

    public BackupFailureListener(int action) {
        this.action = action;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (action) {
            default:
                {
                    int marker = BackupFragment.staticMarker;
                    ReviewSupport.checkNotNullParameter(e, "");
                    return;
                }
        }
    }
}
