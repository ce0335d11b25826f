package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.garvotro.dayday.ActivityHome;
import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.ActivitySplash;
import com.garvotro.dayday.ActivityWebView;
import review.ReviewSupport;

/**
 * Task success listener that forwards the result to {@code callback}; {@code callbackId} tells the call sites apart.
 */
// Not built: the cases of this class that read markers of classes not in the build yet. The rest is
// built from src/main/java/app/ui/SuccessCallbackListener.java.
public final class SuccessCallbackListener implements OnSuccessListener {
    public final int callbackId;
    public final lh.b_2 callback;

    /**
     * callbackId only tells call sites apart. Every id forwards the result the same way.
     */
    public SuccessCallbackListener(int callbackId, lh.b_2 callback) {
        this.callbackId = callbackId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int callbackId = this.callbackId;
        lh.b_2 callback = this.callback;
        // All ids 0 to 28, and any other value through default, pass obj to callback unchanged.
        // Ids 11 to 15, 21, 22, 27 and 28 read no activity field. The other ids read the classInit
        // field of the activity named in their case. Adding a call site needs no new case; any
        // unused id lands in default.
        switch (callbackId) {
            case 6: {
                int classInit = ActivityHome.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 24: {
                int classInit = ActivitySplash.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
