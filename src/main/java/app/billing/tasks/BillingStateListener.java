/*
 * Callback contract for billing service setup completion and disconnection notices.
 */
package app.billing.tasks;

import com.android.billingclient.api.BillingResult;

public interface BillingStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
