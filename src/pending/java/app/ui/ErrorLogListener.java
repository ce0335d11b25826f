package app.ui;

import color.ColorResolver;

import com.google.android.gms.tasks.OnFailureListener;
import com.garvotro.dayday.ActivityLogin;
import com.garvotro.dayday.ActivitySplash;
import com.garvotro.dayday.FragmentHome;
import com.garvotro.dayday.FragmentMemo;
import com.garvotro.dayday.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import zg.p_2;

/**
 * This is one failure handler for many Task call sites, and the index picks the text passed to
 * ColorResolver.checkMessage. Every case returns normally and nothing is rethrown, so the failure
 * goes no further than whatever checkMessage does with it.
 */
// Not built: the cases of this class that read markers of classes not in the build yet. The rest is
// built from src/main/java/app/ui/ErrorLogListener.java.
public final class ErrorLogListener implements OnFailureListener {
    public final int index;

    public ErrorLogListener(int i) {
        this.index = i;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (index) {
            case 12: {
                int i = ActivitySplash.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            }
            case 17: {
                int i = FragmentColorPicker.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(exc, "exception");
                return;
            }
            case 19: {
                int i = FragmentHome.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "exception", "Exception  == ", exc, "text");
                return;
            }
            case 20: {
                int i = FragmentMemo.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  BackUpData  ", exc, "text");
                return;
            }
            case 22: {
                int i = MainActivity.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  BackUpData  ", exc, "text");
                return;
            }
            case 23: {
                int i = MemoBottomSheet.DEFAULT_FLAG;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  BackUpData  ", exc, "text");
                return;
            }
            case 24: {
                int i = WorkTimeBottomSheet.DEFAULT_FLAG;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  BackUpData  ", exc, "text");
                return;
            }
        }
    }
}
