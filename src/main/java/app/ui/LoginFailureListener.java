/*
 * Reacts to a failed task on the login screen by showing a short toast that asks the user to try
 * again later, then hiding the loading layout. The mode changes only the message text that is
 * built first. Mode 0 uses one prefix and every other mode uses another. The toast and layout
 * steps are the same in both branches.
 */
package app.ui;

import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.garvotro.dayday.ActivityLogin;

import review.ReviewSupport;
import views.LoginBinding;

public final class LoginFailureListener implements OnFailureListener {
    public final int mode;

    public final ActivityLogin activity;

    public LoginFailureListener(ActivityLogin activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        int mode = this.mode;
        ActivityLogin activity = this.activity;
        switch (mode) {
            case 0:
                int initValue = ActivityLogin.classInit;
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                ReviewSupport.checkNotNullParameter(exc, "exception");
                StringBuilder sb = new StringBuilder();
                sb.append("get failed with ");
                sb.append(exc);
                ReviewSupport.checkNotNullParameter(sb.toString(), "text");
                // Duration 0 is Toast.LENGTH_SHORT, and the toast text is fixed, so the exception
                // is not shown to the user.
                Toast.makeText(activity, "잠시후 다시 시도 해주세요", 0).show();
                LoginBinding binding = activity.binding;
                if (binding != null) {
                    ((RelativeLayout) binding.loadingLayout).setVisibility(8);
                    break;
                } else {
                    // If binding is still null, throwUninitializedProperty is called, and the
                    // throw null after it makes sure the branch never falls through.
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
            default:
                ReviewSupport.checkNotNullParameter(activity, "this$0");
                ReviewSupport.checkNotNullParameter(exc, "it");
                StringBuilder sb2 = new StringBuilder();
                sb2.append("getDataFromServerFailureListener    ");
                sb2.append(exc);
                ReviewSupport.checkNotNullParameter(sb2.toString(), "text");
                Toast.makeText(activity, "잠시후 다시 시도 해주세요", 0).show();
                LoginBinding binding2 = activity.binding;
                if (binding2 != null) {
                    ((RelativeLayout) binding2.loadingLayout).setVisibility(8);
                    break;
                } else {
                    ReviewSupport.throwUninitializedProperty("binding");
                    throw null;
                }
        }
    }
}
