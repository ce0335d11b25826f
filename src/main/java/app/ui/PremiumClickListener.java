/*
 * Click handler for the premium screen, with the mode set per button: 0 closes the activity, and
 * any other value fetches the RevenueCat offerings, sending errors to a shared handler in
 * CallbackDispatcher and results to a PremiumOfferingsCallback for this activity.
 */
package app.ui;

import android.view.View;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;
import com.garvotro.dayday.ActivityPremium;

import review.ReviewSupport;

public final class PremiumClickListener implements View.OnClickListener {
    public final ActivityPremium activity;
    public final int mode;

    public PremiumClickListener(ActivityPremium activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        ActivityPremium premium = activity;
        switch(mode) {
            case 0:
                int flag = ActivityPremium.companionFlag;
                ReviewSupport.checkNotNullParameter(premium, "this$0");
                premium.finish();
                return;
            default:
                flag = ActivityPremium.companionFlag;
                ReviewSupport.checkNotNullParameter(premium, "this$0");
                // The shared Purchases instance exists only after Purchases has been configured;
                // before that, getSharedInstance throws.
                Purchases purchases = Purchases.Companion.getSharedInstance();
                PremiumOfferingsCallback mCallback = new PremiumOfferingsCallback(premium);
                ListenerConversionsCommonKt.getOfferingsWith(purchases, CallbackDispatcher.offeringsErrorHandler, mCallback);
        }
    }
}
