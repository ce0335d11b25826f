/*
 * Keeps one broadcast receiver for a fixed intent filter registered only while the object is
 * active or has listeners. setActive changes the flag under the instance lock and then calls
 * updateRegistration. That method registers a ReceiverAdapter when one is needed and unregisters
 * it once neither condition holds.
 */
package receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import adapters.ReceiverAdapter;

import callbacks.TaskCallback;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ScopedReceiver {
    public final TaskCallback callback;
    public final IntentFilter filter;
    public final Context context;
    public final HashSet listeners = new HashSet();

    public ReceiverAdapter receiver = null;

    public volatile boolean active = false;

    public ScopedReceiver(TaskCallback callback, IntentFilter filter, Context context) {
        this.callback = callback;
        this.filter = filter;
        Context app = context.getApplicationContext();
        // The application context is used when there is one, so the registration is not bound to
        // the passed context. Otherwise the given context is kept.
        this.context = app != null ? app : context;
    }

    public final void updateRegistration() {
        // The null check keeps a repeated call from registering a second receiver.
        if ((active || !this.listeners.isEmpty()) && this.receiver == null) {
            ReceiverAdapter wrapper = this.receiver = new ReceiverAdapter(6, this);
            this.context.registerReceiver(wrapper, this.filter);
        }
        if (!active && this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public final synchronized void setActive(boolean value) {
        this.active = value;
        this.updateRegistration();
    }

    public abstract void onReceive(Context context, Intent intent);

    public final synchronized void dispatchPending() {
        for (Iterator it = new HashSet(this.listeners).iterator(); it.hasNext();) {
            Object listener = it.next();
            com.google.android.recaptcha.internal.a_2.r(listener);
            throw null;
        }
    }
}
