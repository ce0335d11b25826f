/*
 * Inflates the login screen layout and keeps its root and the child views found by id as final
 * fields, so each view is looked up only once.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/** Views of activity_login. */
public final class LoginBinding {
    public final RelativeLayout root;

    public final Button googleLoginButton;

    public final TextView linkOneText;

    public final TextView linkTwoText;

    public final RelativeLayout loadingLayout;

    public LoginBinding(RelativeLayout root, Button googleLoginButton, TextView linkOneText,
            TextView linkTwoText, RelativeLayout loadingLayout) {
        this.root = root;
        this.googleLoginButton = googleLoginButton;
        this.linkOneText = linkOneText;
        this.linkTwoText = linkTwoText;
        this.loadingLayout = loadingLayout;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached, so the caller must
        // attach it, for example with setContentView.
        View root = inflater.inflate(R.layout.activity_login, null, false);
        // The layout's root must be a RelativeLayout or this cast throws; an id not found leaves
        // its field null instead of failing.
        return new LoginBinding((RelativeLayout) root,
                ViewBindings.findChildViewById(root, R.id.btn_login_google),
                ViewBindings.findChildViewById(root, R.id.tv_login_link_one),
                ViewBindings.findChildViewById(root, R.id.tv_login_link_two),
                ViewBindings.findChildViewById(root, R.id.loading_layout));
    }
}
