package app.ui;

import color.ColorResolver;

import com.google.android.gms.tasks.OnFailureListener;
import com.garvotro.dayday.ActivityLogin;

/**
 * This is one failure handler for many Task call sites, and the index picks the text passed to
 * ColorResolver.checkMessage. Every case returns normally and nothing is rethrown, so the failure
 * goes no further than whatever checkMessage does with it.
 */
// The cases that read a marker of another screen's class (0-2, 10-14, 17, 19-24) stay in
// src/pending/java/app/ui/ErrorLogListener.java until those classes are in the build. Until then
// those ids reach default, which drops its text the same way.
public final class ErrorLogListener implements OnFailureListener {
    public final int index;

    public ErrorLogListener(int i) {
        this.index = i;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (index) {
            case 3: {
                int i = ActivityLogin.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            }
            case 4: {
                int i = ActivityLogin.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  colors  ", exc, "text");
                return;
            }
            case 5: {
                int i = ActivityLogin.DEFAULT_CODE;
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  data ", exc, "text");
                return;
            }
            // Cases 6 to 9 share one text with cases 3 and 12, so the output alone cannot tell
            // which of those call sites failed. The same holds for the many cases using "Error
            // writing document ".
            case 6:
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            case 7:
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            case 8:
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            case 9:
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  comments  ", exc, "text");
                return;
            case 15:
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            case 16:
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            case 18:
                ColorResolver.checkMessage(exc, "it", "addOnFailureListener  BackUpData  ", exc, "text");
                return;
            case 25:
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            case 26:
                ColorResolver.checkMessage(exc, "e", "itemDelete failed    ", exc, "text");
                return;
            case 27:
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
            // Any index outside 0 to 27 lands here with the generic write text, so an unexpected
            // index still reports rather than throwing.
            default:
                ColorResolver.checkMessage(exc, "e", "Error writing document ", exc, "text");
                return;
        }
    }
}
