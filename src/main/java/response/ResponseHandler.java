package response;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.garvotro.dayday.ActivityPremium;

import java.util.List;

/**
 * The premium screen's answer to the Play Billing query of the "dayday_premium_subs" subscription
 * (PremiumBillingListener, kind 4). The first commit holds no body for it: the details are received
 * and not used (the purchase itself goes through RevenueCat, PremiumClickListener).
 */
public final class ResponseHandler implements SkuDetailsResponseListener {
    public final ActivityPremium activity;
    public final int kind;

    public ResponseHandler(ActivityPremium activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
    }
}
