/*
 * Billing client state listener for the premium screen: once setup reports success it asks for the
 * details of one subscription product, passing the results to a ResponseHandler built with the
 * activity and 4. Setup with any other response code, and a service disconnect, take no action
 * here.
 */
package app.ui;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.garvotro.dayday.ActivityPremium;

import response.ResponseHandler;

import java.util.ArrayList;

import review.ReviewSupport;

public final class PremiumBillingListener implements BillingClientStateListener {
    public final ActivityPremium activity;

    public PremiumBillingListener(ActivityPremium activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        ReviewSupport.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is the billing library's OK code.
        if (billingResult.getResponseCode() == 0) {
            ActivityPremium mActivity = activity;
            ArrayList mSkuList = new ArrayList();
            mSkuList.add("dayday_premium_subs");
            ArrayList skuList = new ArrayList(mSkuList);
            BillingClient billingClient = mActivity.billingClient;
            // The activity's billing client field must be set by the time setup finishes, or this
            // branch stops here.
            if (billingClient == null) {
                ReviewSupport.throwUninitializedProperty("billingClient");
                throw null;
            }

            ResponseHandler responseHandler = new ResponseHandler(mActivity, 4);
            // query the subscription details; every failure path reports its result to the handler
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType("subs").build(), responseHandler);
        }

    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
