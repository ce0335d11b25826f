package app.ui;

import app.ui2.CallbackTarget;
import android.app.Activity;

/**
 * Only holds the HostActivity and the mode; it declares no methods of its own.
 */
public final class CallbackWrapper implements CallbackTarget {
    public final int mode;
    public final Activity callback;
    // MediaListLambda reads the screen type and its activity under these names.
    public final int type;
    public final Activity activity;

    public CallbackWrapper(Activity callback, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.type = mode;
        this.activity = callback;
    }
}
