// The part of ResultObserver (src/main/java/app/ui/ResultObserver.java) that is not in the build yet: index 0,
// the photo editor's crop (ActivityPhotoEdit is not in the build). It goes back into the switch with that screen.
package app.ui;
import android.net.Uri;
import com.garvotro.dayday.ActivityPhotoEdit;
import com.yalantis.ucrop.UCrop;
import java.io.File;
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
