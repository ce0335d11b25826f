package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/** View binding of a colour row of the colour list (item_color_detail), built by MainListAdapter mode 2. */
public final class ColorDetailBinding {
    public final RelativeLayout root;
    public final ImageView image;
    public final RelativeLayout layout;

    public ColorDetailBinding(RelativeLayout root, ImageView image, RelativeLayout layout) {
        this.root = root;
        this.image = image;
        this.layout = layout;
    }
}
