/*
 * Handles clicks on the photo editing screen, the index picking one of four actions: close the
 * screen, go back a state, save the edited image, or run the back action. Saving renders the frame
 * layout into a bitmap, hands it to the activity through onSaveBitmap and writes it as a WebP file
 * into the shared Pictures folder, through MediaStore on API 29 and up and through a direct file
 * otherwise. Any exception, checked or not, leaves onClick unchanged through the outer catch.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import app.ui.binding.PhotoEditBinding;

import com.garvotro.dayday.ActivityPhotoEdit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class SavePhotoClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final ActivityPhotoEdit activity;

    public SavePhotoClickListener(int i, ActivityPhotoEdit activityPhotoEdit) {
        this.index = i;
        this.activity = activityPhotoEdit;
    }

    @Override
    public final void onClick(android.view.View view) {
        try {
            android.content.ContentResolver contentResolver;
            android.content.ContentValues contentValues;
            java.io.OutputStream fileOutputStream;
            android.net.Uri insert;
            // Indices 0, 1 and 2 have cases; every other value runs the default branch.
            switch (index) {
                case 0:
                    ActivityPhotoEdit activityPhotoEdit = activity;
                    int i = ActivityPhotoEdit.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activityPhotoEdit, "this$0");
                    activityPhotoEdit.finish();
                    return;
                case 1:
                    ActivityPhotoEdit activityPhotoEdit2 = activity;
                    int i2 = ActivityPhotoEdit.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activityPhotoEdit2, "this$0");
                    activityPhotoEdit2.changeState("back");
                    return;
                case 2:
                    ActivityPhotoEdit activityPhotoEdit3 = activity;
                    int i3 = ActivityPhotoEdit.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activityPhotoEdit3, "this$0");
                    activityPhotoEdit3.changeState("back");
                    PhotoEditBinding photoEditBinding = activityPhotoEdit3.binding;
                    if (photoEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = photoEditBinding.mFrameLayout;
                    Intrinsics.checkNotNullExpressionValue(view2, "mFrameLayout");
                    // The bitmap matches the frame's current size in pixels; Bitmap.createBitmap
                    // throws IllegalArgumentException when width or height is 0, as before the
                    // layout has been measured.
                    Bitmap createBitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                    view2.draw(new Canvas(createBitmap));
                    // The name embeds the current time in milliseconds, so repeated saves do not
                    // reuse a name.
                    String str = "dayday" + System.currentTimeMillis() + ".webp";
                    // On API 29 and above the file is registered through MediaStore with its name,
                    // WebP MIME type and the Pictures relative path, and the stream comes from the
                    // returned content URI; a null resolver or null insert URI leaves the stream
                    // null and nothing is written.
                    if (Build.VERSION.SDK_INT >= 29) {
                        contentResolver = activityPhotoEdit3.getContentResolver();
                        if (contentResolver != null) {
                            contentValues = new ContentValues();
                            contentValues.put("_display_name", str);
                            contentValues.put("mime_type", "image/webp");
                            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                            insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            if (insert != null) {
                                fileOutputStream = contentResolver.openOutputStream(insert);
                            } else {
                                fileOutputStream = null;
                            }
                        } else {
                            fileOutputStream = null;
                        }
                    } else {
                        // Below API 29 the file is opened directly in the public Pictures
                        // directory; FileOutputStream throws if the file cannot be created, and
                        // the outer catch rethrows that.
                        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        File file = new File(externalStoragePublicDirectory, str);
                        fileOutputStream = new FileOutputStream(file);
                    }
                    if (fileOutputStream != null) {
                        try {
                            // onSaveBitmap receives the bitmap before it is compressed into the
                            // stream at quality 100.
                            activityPhotoEdit3.onSaveBitmap(createBitmap);
                            createBitmap.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream);
                        } catch (Throwable throwable) {
                            // On failure the stream is closed with the original throwable passed
                            // to closeFinally, and that throwable is then rethrown; on success the
                            // stream is closed below with no cause.
                            try {
                                throw throwable;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream, throwable);
                            }
                        }
                        CloseableKt.closeFinally(fileOutputStream, null);
                    }
                    return;
                default:
                    ActivityPhotoEdit activityPhotoEdit4 = activity;
                    int i4 = ActivityPhotoEdit.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activityPhotoEdit4, "this$0");
                    activityPhotoEdit4.onBackPressed();
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original exception object propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the stream calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
