package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Binding of a MainListAdapter row with one image: item_color_detail (a colour swatch: image and its
 * frame rl_item_color_detail) and item_filter (a filter thumbnail: the root is also the frame). The
 * two callers pass the frame and the image in different orders, hence two constructors.
 */
public final class ColorDetailBinding {
    public final RelativeLayout root;
    public final ImageView image;
    public final RelativeLayout filterView;

    /** The same view as filterView, under the name the colour detail screen reads. */
    public final RelativeLayout layout;

    public ColorDetailBinding(RelativeLayout root, ImageView image, RelativeLayout filterView) {
        this.root = root;
        this.image = image;
        this.filterView = filterView;
        this.layout = filterView;
    }

    public ColorDetailBinding(RelativeLayout root, RelativeLayout filterView, ImageView image) {
        this.root = root;
        this.image = image;
        this.filterView = filterView;
        this.layout = filterView;
    }
}
