package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of one community category row (view_category). The last argument is the binding kind
 * the caller passes (14); it selects nothing.
 */
public final class ViewCategoryBinding {
    public final LinearLayout root;
    public final CircleImageView profileImage;
    public final TextView count;
    public final TextView title;

    public ViewCategoryBinding(LinearLayout root, CircleImageView profileImage, TextView count, TextView title, int kind) {
        this.root = root;
        this.profileImage = profileImage;
        this.count = count;
        this.title = title;
    }
}
