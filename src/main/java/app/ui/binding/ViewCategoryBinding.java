package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of view_category, a row of the community category list (AdapterCommunity, ListItemHolder).
 * The kind is the layout number R8 gave the merged binding; it is kept as given.
 */
public final class ViewCategoryBinding {
    public final LinearLayout root;

    public final CircleImageView profileImage;

    /** Users cast these to TextView. */
    public final View count;

    public final View title;

    public final int kind;

    public ViewCategoryBinding(LinearLayout root, CircleImageView profileImage, TextView count, TextView title, int kind) {
        this.root = root;
        this.profileImage = profileImage;
        this.count = count;
        this.title = title;
        this.kind = kind;
    }
}
