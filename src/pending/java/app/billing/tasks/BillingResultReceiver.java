/*
 * Receives results posted to a ResultReceiver, which are handled on the given handler, and routes
 * them to the target object according to the kind fixed at construction.
 */
package app.billing.tasks;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import callback.ResultCallback;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResultReceiver extends ResultReceiver {
    public final int kind;
    public final Object target;

    public BillingResultReceiver(Handler handler, Object target, int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        // Kind 0 converts the bundle with zzb.zzf and passes the outcome to the target. Any other
        // kind treats the target as a ResultCallback and reports null, so the result code and the
        // bundle are ignored.
        switch (this.kind) {
            case 0:
                ((com.revenuecat.purchases.google.e_2) this.target).b(zzb.zzf(bundle, "BillingClient"));
                break;
            default:
                ((ResultCallback) this.target).onResult(null);
                break;
        }
    }
}
