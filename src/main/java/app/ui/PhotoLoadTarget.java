/*
 * Receives the bitmap Glide decoded for the photo editor and prepares the editing screen around
 * it. It reads the current size of the screen layout, scales the photo to fit while keeping its
 * proportions, and applies that size to the photo view before asking for a new layout pass. It
 * then stores the bitmap on the activity, shows it and the image path through Glide, and puts
 * every text layer back at the top-left corner.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.garvotro.dayday.ActivityPhotoEdit;

import java.util.Iterator;

import app.ui.binding.PhotoEditBinding;
import app.ui2.EditableTextLayer;
import format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class PhotoLoadTarget extends CustomTarget<Bitmap> {
    public final ActivityPhotoEdit activity;
    /**
     * Path of the image, loaded into the photo view once the new size has been applied.
     */
    public final String imagePath;

    public PhotoLoadTarget(ActivityPhotoEdit activityPhotoEdit, String str) {
        this.activity = activityPhotoEdit;
        this.imagePath = str;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ActivityPhotoEdit activityPhotoEdit = this.activity;
        PhotoEditBinding binding = activityPhotoEdit.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Sizes come from the laid-out screen layout; if it has not been measured yet both are 0,
        // and the photo view ends up 0 by 0.
        float screenWidth = binding.screenLayout.getWidth();
        PhotoEditBinding binding2 = activityPhotoEdit.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        float screenHeight = binding2.screenLayout.getHeight();
        // fit the photo into the screen keeping its aspect ratio
        float targetHeight;
        float targetWidth;
        // A landscape photo fits the width: 4000x3000 on a 1080-wide screen gives scale 0.27 and
        // 1080x810. A portrait photo fits the height, or the width when the screen is too narrow:
        // 3000x4000 on an 1800-high screen at least 1350 wide gives scale 0.45 and 1350x1800.
        if (width > height) {
            float scale = screenWidth / width;
            targetHeight = height * scale;
            targetWidth = width * scale;
        } else if (width == height) {
            targetWidth = screenWidth;
            targetHeight = targetWidth;
        } else {
            float scale = Math.min(screenHeight / height, screenWidth / width);
            targetHeight = height * scale;
            targetWidth = width * scale;
        }
        Intrinsics.checkNotNullParameter(StringFormatter.buildMessage("h = ", height, "  w =", width, "   screenWidth = ")
                .append(screenWidth).append(" screenHeight = ").append(screenHeight).append("  height = ")
                .append(targetHeight).append("  width = ").append(targetWidth).toString(), "text");
        PhotoEditBinding binding3 = activityPhotoEdit.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel: 809.6 becomes 810 rather
        // than 809.
        binding3.photoView.getLayoutParams().height = (int) (targetHeight + 0.5F);
        PhotoEditBinding binding4 = activityPhotoEdit.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.photoView.getLayoutParams().width = (int) (targetWidth + 0.5F);
        PhotoEditBinding binding5 = activityPhotoEdit.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout params were changed in place, so requestLayout is needed for the new size to
        // take effect.
        binding5.photoView.requestLayout();
        PhotoEditBinding binding6 = activityPhotoEdit.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.photoView.invalidate();
        // The decoded bitmap is stored on the activity, replacing any earlier one.
        activityPhotoEdit.bitmap = bitmap;
        // The bitmap goes to bitmapView and the image path to photoView, each through its own
        // Glide request.
        RequestBuilder bitmapRequest = Glide.with(OkDownloadProvider.context).load(bitmap);
        PhotoEditBinding binding7 = activityPhotoEdit.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bitmapRequest.into((ImageView) binding7.bitmapView);
        RequestBuilder pathRequest = Glide.with(OkDownloadProvider.context).load(this.imagePath);
        PhotoEditBinding binding8 = activityPhotoEdit.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pathRequest.into(binding8.photoView);
        // move every text layer back to the origin
        Iterator iterator = activityPhotoEdit.layerManager.layers.iterator();
        while (iterator.hasNext()) {
            // The cast to EditableTextLayer means any other kind of object in layers throws
            // ClassCastException.
            View layer = (EditableTextLayer) iterator.next();
            layer.setX(0.0F);
            layer.setY(0.0F);
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
