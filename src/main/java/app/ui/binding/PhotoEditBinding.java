/*
 * Inflates the photo editor screen, resolves its ten child views by looping over a fixed id array,
 * then casts each array slot into the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * Binding of activity_photo_edit, ActivityPhotoEdit's screen: the canvas (mFrameLayout, what a save
 * captures) with the photo, the text layers' container and the two centre guide lines, inside
 * screenLayout (the space the photo is fitted into); the toolbar buttons and the panel container.
 */
public final class PhotoEditBinding {
    public final LinearLayout root;
    public final TextView closeButton;
    public final TextView saveButton;
    public final RelativeLayout screenLayout;
    public final FrameLayout mFrameLayout;
    public final ImageView bitmapView;
    public final ImageView photoView;
    public final FrameLayout textLayout;
    public final View guideVertical;
    public final View guideHorizontal;
    public final FrameLayout fcEditContainer;

    public PhotoEditBinding(LinearLayout root, TextView closeButton, TextView saveButton, RelativeLayout screenLayout,
            FrameLayout mFrameLayout, ImageView bitmapView, ImageView photoView, FrameLayout textLayout, View guideVertical,
            View guideHorizontal, FrameLayout fcEditContainer) {
        this.root = root;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.screenLayout = screenLayout;
        this.mFrameLayout = mFrameLayout;
        this.bitmapView = bitmapView;
        this.photoView = photoView;
        this.textLayout = textLayout;
        this.guideVertical = guideVertical;
        this.guideHorizontal = guideHorizontal;
        this.fcEditContainer = fcEditContainer;
    }

    public static PhotoEditBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the returned view is the layout root, cast to LinearLayout
        // below.
        View view = inflater.inflate(R.layout.activity_photo_edit, null, false);
        // The array order is the constructor order after root: views[0] is closeButton, views[3]
        // is mFrameLayout and views[9] is fcEditContainer. Adding a view means inserting its id
        // here and shifting every later index used below.
        int[] ids = {R.id.tv_photo_close, R.id.tv_photo_save, R.id.screen_layout, R.id.m_frame_layout, R.id.bitmap_view,
                R.id.photo_view, R.id.text_layout, R.id.guide_vertical, R.id.guide_horizontal, R.id.fc_edit_container};
        View[] views = new View[ids.length];
        // Each id is checked as it is found, so the first missing one throws with its resource
        // name and no binding is built.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // Slots are cast to the parameter types. The guides at views[7] and views[8] stay plain
        // View, while a wrong type in any other slot throws ClassCastException here.
        return new PhotoEditBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1], (RelativeLayout) views[2],
                (FrameLayout) views[3], (ImageView) views[4], (ImageView) views[5], (FrameLayout) views[6], views[7], views[8],
                (FrameLayout) views[9]);
    }
}
