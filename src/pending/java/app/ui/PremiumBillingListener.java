package app.ui;

import android.text.TextUtils;

import app.billing.tasks.BillingResultCodes;
import app.billing.tasks.BillingStateListener;
import app.billing.tasks.SkuQueryTask;

import com.google.android.gms.internal.play_billing.zzb;
import com.garvotro.dayday.ActivityPremium;

import dispatch.DispatchAction;
import events.LogEvents;
import logging.EventLogger;
import response.ResponseHandler;

import java.util.ArrayList;

import review.ReviewSupport;

/**
 * Once billing setup finishes, this queries the single subscription SKU "dayday_premium_subs".
 * Every result goes to ResponseHandler in mode 4.
 */
public final class PremiumBillingListener implements BillingStateListener {
    public final ActivityPremium activity;

    public PremiumBillingListener(ActivityPremium activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(a4.l_2 billingResult) {
        ReviewSupport.checkNotNullParameter(billingResult, "billingResult");
        // Only result code 0 (OK in Play Billing) continues; any other code does nothing.
        if (billingResult.a == 0) {
            ActivityPremium mActivity = activity;
            ArrayList mSkuList = new ArrayList();
            mSkuList.add("dayday_premium_subs");
            // A copy of the list is what gets passed to the query task.
            ArrayList skuList = new ArrayList(mSkuList);
            a4.e_2 billingClient = mActivity.billingClient;
            if (billingClient == null) {
                ReviewSupport.throwUninitializedProperty("billingClient");
                throw null;
            }

            ResponseHandler responseHandler = new ResponseHandler(mActivity, 4);
            // query the subscription details; every failure path reports its result to the handler
            if (!billingClient.c()) {
                EventLogger logger = billingClient.f;
                a4.l_2 notReady = BillingResultCodes.notReady;
                logger.log(LogEvents.create(2, 8, notReady));
                responseHandler.handleResponse(notReady, null);
            } else if (TextUtils.isEmpty("subs")) {
                zzb.zzk("BillingClient", "Please fix the input params. SKU type can't be empty.");
                EventLogger logger = billingClient.f;
                a4.l_2 emptyType = BillingResultCodes.emptySkuType;
                logger.log(LogEvents.create(49, 8, emptyType));
                responseHandler.handleResponse(emptyType, null);
            } else if (billingClient.i(new SkuQueryTask(billingClient, "subs", skuList, responseHandler), 30000L, new DispatchAction(billingClient, responseHandler, 14), billingClient.e()) == null) {
                a4.l_2 failure = billingClient.g();
                billingClient.f.log(LogEvents.create(25, 8, failure));
                responseHandler.handleResponse(failure, null);
            }
        }

    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
