package app.calendar.listeners;

import review.ReviewSupport;
import com.google.android.gms.tasks.OnFailureListener;
import com.garvotro.dayday.main.FragmentMainRenew;

import app.backup.BackupFragment;
import app.support.ColorResolver;

public final class BackupFailureListener implements OnFailureListener {
    public final int action;

    public BackupFailureListener(int action) {
        this.action = action;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (action) {
            case 0:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ColorResolver.logFailure(e, "", "addOnFailureListener  BackUpData  ", e, "text");
                    return;
                }
            default:
                {
                    int marker = BackupFragment.staticMarker;
                    ReviewSupport.checkNotNullParameter(e, "");
                    return;
                }
        }
    }
}
