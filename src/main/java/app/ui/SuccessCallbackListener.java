/*
 * Adapts a Kotlin one-argument function to the Google Play services task success listener:
 * onSuccess hands the task result to callback. The callbackId picks among cases 0 to 28 and a
 * default, but every branch does the same work: it checks callback, invokes it once with the
 * result and drops its return value. The branches differ only in whether, and from which activity
 * class, they first read a classInit static. The callback path therefore does not depend on the
 * id, and it needs callback to be non-null.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.garvotro.dayday.ActivityDetail;
import com.garvotro.dayday.ActivityHome;
import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.ActivityMy;
import com.garvotro.dayday.ActivityProfileSetting;
import com.garvotro.dayday.ActivityReply;
import com.garvotro.dayday.ActivitySplash;
import com.garvotro.dayday.ActivityUpload;
import com.garvotro.dayday.ActivityWebView;
import kotlin.jvm.functions.Function1;
import review.ReviewSupport;

/**
 * Task success listener that forwards the result to {@code callback}; {@code callbackId} tells the call sites apart.
 */
public final class SuccessCallbackListener implements OnSuccessListener {
    /**
     * Values 0 to 28 match a case; every other value, negatives included, reaches the default
     * branch.
     */
    public final int callbackId;
    /**
     * Function that receives the success result; it is stored as given and invoked on each
     * success.
     */
    public final Function1 callback;

    /**
     * Neither argument is checked here; callback is first checked inside onSuccess.
     */
    public SuccessCallbackListener(int callbackId, Function1 callback) {
        this.callbackId = callbackId;
        this.callback = callback;
    }

    /**
     * obj is the task result and is passed on unchanged, null included; the callback's return
     * value is discarded.
     */
    @Override
    public final void onSuccess(Object obj) {
        int callbackId = this.callbackId;
        Function1 callback = this.callback;
        switch (callbackId) {
            case 0: {
                // Cases 0 to 5 all read the same ActivityDetail static before calling back; apart
                // from that read, these six cases are identical.
                int classInit = ActivityDetail.classInit;
                // Each branch checks callback before invoking it; a new branch should keep that
                // order.
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                int classInit = ActivityDetail.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                int classInit = ActivityDetail.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                int classInit = ActivityDetail.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                int classInit = ActivityDetail.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                int classInit = ActivityDetail.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                // Case 6 reads ActivityHome's static, and cases 7 to 10 read ActivityLogin's,
                // before the same callback call.
                int classInit = ActivityHome.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                int classInit = ActivityLogin.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                int classInit = ActivityLogin.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                int classInit = ActivityLogin.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                int classInit = ActivityLogin.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Cases 11 to 15 read no static and go straight to the callback.
            case 11:
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 12:
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 13:
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 14:
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 15:
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 16: {
                // Cases 16 to 18 read ActivityMy's static, and cases 19 and 20 read
                // ActivityProfileSetting's.
                int classInit = ActivityMy.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 17: {
                int classInit = ActivityMy.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 18: {
                int classInit = ActivityMy.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 19: {
                int classInit = ActivityProfileSetting.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 20: {
                int classInit = ActivityProfileSetting.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Cases 21 and 22, like 27 and 28, read no static.
            case 21:
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 22:
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 23: {
                // Case 23 reads ActivityReply's static, case 24 reads ActivitySplash's, and cases
                // 25 and 26 read ActivityUpload's.
                int classInit = ActivityReply.classInit;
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
            case 25: {
                int classInit = ActivityUpload.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 26: {
                int classInit = ActivityUpload.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 27:
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 28:
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            // Any id not listed ends here, including negatives and values above 28, and reads
            // ActivityWebView's static before calling back.
            default: {
                int classInit = ActivityWebView.classInit;
                ReviewSupport.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
