package app.ui;

import app.ui2.CallbackTarget;
import host.HostActivity;

/**
 * Only holds the HostActivity and the mode; it declares no methods of its own.
 */
public final class CallbackWrapper implements CallbackTarget {
    public final int mode;
    public final HostActivity callback;

    public CallbackWrapper(HostActivity callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
