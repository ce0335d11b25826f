package app.ui;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.garvotro.dayday.ActivityPhotoEdit;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0: the photo editor's picked image (a String URI) goes to the crop screen. The other
 * indexes (ActivitySettingTax's saved tax table) are in src/pending/java/app/ui/ResultObserver.java.
 */
public final class ResultObserver implements Observer {
    public final int index;
    public final AppCompatActivity target;

    public ResultObserver(AppCompatActivity activity, int i) {
        this.index = i;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                ActivityPhotoEdit activityPhotoEdit = (ActivityPhotoEdit) this.target;
                String path = (String) obj;

                int i = ActivityPhotoEdit.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activityPhotoEdit, "this$0");

                // Each call makes a new name, so a clock value of 1234 gives "img_1234.webp". The
                // name is kept on the activity before start(), so it can still be read once
                // cropping returns.
                activityPhotoEdit.cropFileName = "img_" + System.currentTimeMillis() + ".webp";

                // The value is parsed as a URI string, and the crop output goes into the app's
                // cache directory.
                UCrop.of(Uri.parse(path), Uri.fromFile(new File(activityPhotoEdit.getCacheDir(), activityPhotoEdit.cropFileName)))
                        .withOptions(activityPhotoEdit.cropOptions)
                        .start(activityPhotoEdit);

                return;
            default:
                throw new UnsupportedOperationException("ResultObserver index " + this.index + " is not in the build");
        }
    }
}
