/*
 * Handles three buttons on the login screen: action 0 starts Google Sign-In for a result, while
 * action 1 and every other value open the in-app web view with "p2" or "p1" as its "url" extra.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.ActivityWebView;

import review.ReviewSupport;

public final class LoginClickListener implements View.OnClickListener {

    public final int action;
    public final ActivityLogin activity;

    public LoginClickListener(ActivityLogin activity,int action) {
        this.action = action;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:{
                ActivityLogin host=activity;
                int i = ActivityLogin.CLASS_INIT;
                ReviewSupport.checkNotNullParameter(host, "this$0");

                GoogleSignInClient client = host.googleSignInClient;

                // An unset client aborts the click by throwing; the throw null after the helper
                // raises a NullPointerException if the helper ever returns, so getSignInIntent is
                // never reached with null.
                if (client == null) {
                    ReviewSupport.throwUninitializedProperty("googleSignInClient");
                    throw null;
                }
                Intent intent = client.getSignInIntent();
                SharedPreferences sharedPreferences = host.getSharedPreferences("PREFERENCE_NAME", 0);

                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Resets the CheckDataBackUp flag in the "PREFERENCE_NAME" file before sign-in
                // starts, so it reads false until something sets it again.
                edit.putBoolean("CheckDataBackUp", false);
                edit.apply();
                // The sign-in result returns to the host tagged with signInRequestCode.
                host.startActivityForResult(intent, host.signInRequestCode);

                break;
            }
            case 1:{
                ActivityLogin host=activity;
                int i = ActivityLogin.CLASS_INIT;
                ReviewSupport.checkNotNullParameter(host, "this$0");

                Intent intent2 = new Intent(host, ActivityWebView.class);
                intent2.putExtra("url", "p2");
                host.startActivity(intent2);

                break;
            }
            default:{
                ActivityLogin host=activity;
                int i = ActivityLogin.CLASS_INIT;
                ReviewSupport.checkNotNullParameter(host, "this$0");

                Intent intent3 = new Intent(host, ActivityWebView.class);
                // Same as action 1 but with "p1" as the extra.
                intent3.putExtra("url", "p1");
                host.startActivity(intent3);

                break;
            }
        }
    }
}
