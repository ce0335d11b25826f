/*
 * Inflates the profile settings screen and binds its root and five child views into public fields.
 * Each view goes through required, which throws on the first id it cannot find; arguments are
 * evaluated left to right, so the back button is checked first and later ids are not reached after
 * a failure.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_profile_setting (ActivityProfileSetting, ProfileSaveHandler,
 * ProfileSettingCallback, MediaListLambda type 1). nicknameLayout is the TextInputLayout of the
 * nickname, which shows the nickname errors.
 */
public final class ProfileSettingBinding {
    public final LinearLayout root;

    public final View ivProfileBack;

    public final TextInputLayout nicknameLayout;

    public final TextInputEditText nicknameInput;

    public final TextInputEditText introInput;

    public final TextView tvProfileSetting;

    public ProfileSettingBinding(LinearLayout root, View ivProfileBack, TextInputLayout nicknameLayout,
            TextInputEditText nicknameInput, TextInputEditText introInput, TextView tvProfileSetting) {
        this.root = root;
        this.ivProfileBack = ivProfileBack;
        this.nicknameLayout = nicknameLayout;
        this.nicknameInput = nicknameInput;
        this.introInput = introInput;
        this.tvProfileSetting = tvProfileSetting;
    }

    /** A view missing from activity_profile_setting throws with the id's resource name. */
    public static ProfileSettingBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without container layout params, and attachToRoot has no
        // effect when parent is null.
        View root = inflater.inflate(R.layout.activity_profile_setting, null, false);
        return new ProfileSettingBinding((LinearLayout) root,
                required(root, R.id.iv_profile_back),
                required(root, R.id.nickname_layout),
                required(root, R.id.nickname_input),
                required(root, R.id.intro_input),
                required(root, R.id.tv_profile_setting));
    }

    /**
     * The type T is inferred from the constructor parameter at each call, so a view of another
     * class fails with ClassCastException inside inflate rather than here.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
