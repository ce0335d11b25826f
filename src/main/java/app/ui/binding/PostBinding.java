/*
 * Inflates the feed row layout and exposes fourteen child views plus the root as public fields.
 * inflate resolves the ids in array order, throws on the first absent one, and then casts each
 * found view by its array index into the constructor, whose fifteen parameters follow the same
 * order. The constructor copies tvLike and ivLike into a second field each, so both names refer to
 * one view object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * Binding of item_post, the content row of the post feed (PostAdapter, UserMediaHolder). The like
 * icon and its count are read under two names: ivLike/tvLike (the like state) and ivFav/tvFavCount
 * (the signed-out colours and the count), so each of those views has two fields.
 */
public final class PostBinding {
    public final LinearLayout root;

    public final LinearLayout layoutItem;

    public final LinearLayout layoutContent;

    public final LinearLayout layoutMedia;

    public final TextView tvHeader;

    public final TextView tvDate;

    public final TextView tvTitle;

    public final TextView tvUserText;

    public final TextView tvDetail;

    public final TextView tvCategory;

    public final TextView tvFooter;

    public final TextView tvLike;

    public final TextView tvFavCount;

    public final ImageView ivIcon;

    public final ImageView ivLike;

    public final ImageView ivFav;

    public final ImageView ivImage;

    public PostBinding(
            LinearLayout root, LinearLayout layoutItem, LinearLayout layoutContent,
            LinearLayout layoutMedia, TextView tvHeader, TextView tvDate, TextView tvTitle,
            TextView tvUserText, TextView tvDetail, TextView tvCategory, TextView tvFooter,
            TextView tvLike, ImageView ivIcon, ImageView ivLike, ImageView ivImage) {
        this.root = root;
        this.layoutItem = layoutItem;
        this.layoutContent = layoutContent;
        this.layoutMedia = layoutMedia;
        this.tvHeader = tvHeader;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.tvUserText = tvUserText;
        this.tvDetail = tvDetail;
        this.tvCategory = tvCategory;
        this.tvFooter = tvFooter;
        this.tvLike = tvLike;
        // Same object as tvLike, not a separate view: text set through tvFavCount shows in tvLike
        // and the reverse.
        this.tvFavCount = tvLike;
        this.ivIcon = ivIcon;
        this.ivLike = ivLike;
        // Likewise ivFav is ivLike itself, so a tint or image set under either name affects the
        // one icon.
        this.ivFav = ivLike;
        this.ivImage = ivImage;
    }

    /** Inflates item_post into parent without attaching it; a missing view is named in the exception. */
    public static PostBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the row gets layout params from parent but is not added to it;
        // the caller attaches it.
        View root = inflater.inflate(R.layout.item_post, parent, false);
        int[] ids = {
                R.id.layout_item, R.id.layout_content, R.id.layout_media, R.id.tv_header,
                R.id.tv_date, R.id.tv_title, R.id.tv_user_text, R.id.tv_detail, R.id.tv_category,
                R.id.tv_footer, R.id.tv_like, R.id.iv_icon, R.id.iv_like, R.id.iv_image};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException(
                        "Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // views[0] to views[13] follow the ids array: index 10 is tv_like and 12 is iv_like, which
        // the constructor also stores under the second names.
        return new PostBinding((LinearLayout) root, (LinearLayout) views[0], (LinearLayout) views[1],
                (LinearLayout) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9],
                (TextView) views[10], (ImageView) views[11], (ImageView) views[12], (ImageView) views[13]);
    }
}
