/*
 * Runs one of several unrelated background jobs, chosen in call() by the integer kind: billing
 * requests on a BillingClientImpl's service (kinds 0 to 5), click-URL signal tagging for a
 * ClickUrlHandler (kinds 6 and 7), and measurement work through a ServiceWrapper (kind 8 and every
 * other value). The payload, input and callback fields hold the job's arguments untyped, and each
 * branch casts them to what it expects, so the kind and the constructor arguments must agree or
 * call() fails with ClassCastException. Kinds 1 to 5 report through the callback object and return
 * null, and they log their failures to client.eventLogger before that. Kind 0 returns the service
 * reply directly, and the click-URL and trigger-URI branches return their results from call() and
 * signal failure by throwing.
 */
package app.billing.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzx;

import ads.ClickUrlHandler;
import common.DayRangeFactory;
import input.TaskInput;
import logging.BillingEvents;
import measurement.AppInfo;
import measurement.FeatureFlags;
import measurement.LogSource;
import measurement.MeasurementDatabase;
import measurement.MeasurementService;
import measurement.ReportSettings;
import measurement.ServiceClient;
import measurement.ServiceState;
import measurement.ServiceWrapper;
import response.ResponseCheck;
import results.BillingLogger;
import results.PurchasesResult;
import wrapper.ViewHolder;
import wrapper.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Callable so it can be handed to an executor; the object is immutable once built, and every
 * branch reads only these four final fields.
 */
public final class BackgroundTask implements Callable {
    /**
     * Selects the switch branch in call(); the values 0 through 8 have dedicated branches and any
     * other value falls to the trigger-URI default branch.
     */
    public final int kind;
    /**
     * Holds the result receiver for billing kinds, the ViewHolder for kinds 6 and 7, and the
     * ServiceWrapper for kind 8 and the default branch.
     */
    public final Object callback;
    public final Object payload;
    public final Object input;

    /**
     * Stores the ServiceWrapper in callback and the TaskInput in payload, which matches kind 8,
     * but the default branch casts payload to AppInfo and would throw ClassCastException with this
     * constructor.
     */
    public BackgroundTask(ServiceWrapper callback, TaskInput payload, Object input, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
        this.input = input;
    }

    /**
     * Takes arguments in the order payload, input, callback, unlike the other constructor, so
     * callers must pass the receiver last.
     */
    public BackgroundTask(Object payload, Object input, Object callback, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public final Object call() throws Exception {
        // Each case declares its own block so the same local names (client, callback, result) can
        // be reused without clashing.
        switch (this.kind) {
            case 0: {
                BillingClientImpl client = (BillingClientImpl) this.payload;
                String sku = (String) this.input;
                String type = (String) this.callback;
                // No try/catch here, so any exception from the service call propagates out of
                // call() to whoever runs the task, and the reply is returned unchanged rather than
                // sent to a callback.
                return client.service.zzf(3, client.context.getPackageName(), sku, type, null);
            }
            // Sends the purchase token with the fixed argument 9, then passes the service's
            // outcome to the callback; the method returns null in both the failure and success
            // paths.
            case 1: { // acknowledgePurchase
                BillingClientImpl client = (BillingClientImpl) this.payload;
                PurchaseToken token = (PurchaseToken) this.input;
                com.revenuecat.purchases.google.d_2 callback = (com.revenuecat.purchases.google.d_2) this.callback;

                Bundle result;
                try {
                    zzm service = client.service;
                    String packageName = client.context.getPackageName();
                    String tokenStr = token.getToken();
                    String version = client.libraryVersion;
                    // The extra bundle only carries the library version string taken from the
                    // client.
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", version);
                    result = service.zzd(9, packageName, tokenStr, extraParams);
                } catch (Exception e) {
                    zzb.zzl("BillingClient", "Error acknowledge purchase!", e);
                    client.eventLogger.logEvent(BillingEvents.createFailure(28, 3, BillingResponse.SERVICE_DISCONNECTED));
                    callback.c(BillingResponse.SERVICE_DISCONNECTED);
                    return null;
                }
                // Response code and debug message are derived from the returned bundle by zzb.zzb
                // and zzb.zzg and combined through BillingResponse.create before being passed on.
                int responseCode = zzb.zzb(result, "BillingClient");
                String debugMessage = zzb.zzg(result, "BillingClient");
                callback.c(BillingResponse.create(responseCode, debugMessage));
                return null;
            }
            // Collects owned purchases of one item type page by page, following the continuation
            // token until the service returns none, then passes the accumulated list or an error
            // to the PurchasesCallback.
            case 2: { // queryPurchases
                BillingClientImpl client = (BillingClientImpl) this.payload;
                String skuType = (String) this.input;
                zzb.zzj("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(skuType)));
                ArrayList<Purchase> purchaseList = new ArrayList<>();
                // The same extra-params bundle is reused for every page of the loop.
                Bundle extraParams = zzb.zzd(client.apiV9Supported, client.apiV19Supported, true, false, client.libraryVersion);
                String continuationToken = null;
                PurchasesResult purchasesResult;

                // The label lets the JSON-decoding failure inside the inner for loop exit the
                // outer paging loop directly; every exit assigns purchasesResult before leaving.
                loop:
                while (true) {
                    Bundle result;
                    try {
                        // The API level depends on two client flags: with apiV9Supported and
                        // apiV19Supported both true the call uses 19, with only apiV9Supported it
                        // uses 9, and without apiV9Supported it falls back to zzi with 3 and no
                        // extra params.
                        if (client.apiV9Supported) {
                            int apiVersion = client.apiV19Supported ? 19 : 9;
                            String packageName = client.context.getPackageName();
                            result = client.service.zzj(apiVersion, packageName, skuType, continuationToken, extraParams);
                        } else {
                            result = client.service.zzi(3, client.context.getPackageName(), skuType, continuationToken);
                        }
                    } catch (Exception e) {
                        client.eventLogger.logEvent(BillingEvents.createFailure(52, 9, BillingResponse.SERVICE_DISCONNECTED));
                        zzb.zzl("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                        purchasesResult = new PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null, 7);
                        break;
                    }

                    // The helper's result carries both a BillingResult and an integer reason; the
                    // reason is what gets logged as the failure code.
                    ResponseCheck responseCheck = com.facebook.imagepipeline.nativecode.c_2.z0(result, "getPurchase()");
                    BillingResult billingResult = (BillingResult) responseCheck.billingResult;
                    // Compared by identity with the BillingResponse.OK constant, so only that
                    // exact instance counts as success.
                    if (billingResult != BillingResponse.OK) {
                        int responseCode = responseCheck.reason;
                        client.eventLogger.logEvent(BillingEvents.createFailure(responseCode, 9, billingResult));
                        purchasesResult = new PurchasesResult(billingResult, null, 7);
                        break;
                    }

                    // The three lists are read as parallel arrays indexed together: entry i of the
                    // item list, data list and signature list describe the same purchase.
                    ArrayList<String> purchaseDataList = result.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = result.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatures = result.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

                    boolean anyMissingToken = false;
                    // Iteration is bounded by the data list, so the item and signature lists must
                    // be at least as long as it.
                    for (int i = 0; i < dataList.size(); i++) {
                        String purchaseData = dataList.get(i);
                        String signature = signatures.get(i);
                        String sku = purchaseDataList.get(i);
                        zzb.zzj("BillingClient", "Sku is owned: ".concat(String.valueOf(sku)));

                        Purchase purchase;
                        try {
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e);
                            client.eventLogger.logEvent(BillingEvents.createFailure(51, 9, BillingResponse.INTERNAL_ERROR));
                            purchasesResult = new PurchasesResult(BillingResponse.INTERNAL_ERROR, null, 7);
                            // A single undecodable purchase fails the entire query with
                            // INTERNAL_ERROR, dropping all purchases collected so far.
                            break loop;
                        }

                        String tokenStr = purchase.getPurchaseToken();
                        // A purchase with an empty or null token is still added to the list; it is
                        // only flagged.
                        if (TextUtils.isEmpty(tokenStr)) {
                            zzb.zzk("BillingClient", "BUG: empty/null token!");
                            anyMissingToken = true;
                        }
                        purchaseList.add(purchase);
                    }

                    // At most one failure event is logged per page however many purchases on it
                    // lacked a token.
                    if (anyMissingToken) {
                        client.eventLogger.logEvent(BillingEvents.createFailure(26, 9, BillingResponse.INTERNAL_ERROR));
                    }

                    // The token from this page feeds the next request; an empty or missing token
                    // means the last page was reached, and only then does the result carry the
                    // collected list.
                    continuationToken = result.getString("INAPP_CONTINUATION_TOKEN");
                    zzb.zzj("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        purchasesResult = new PurchasesResult(BillingResponse.OK, purchaseList, 7);
                        break;
                    }
                }

                // Error paths store null purchases, so the callback receives the value of
                // zzaf.zzk() instead of a null list.
                java.util.List list = (java.util.List) purchasesResult.purchases;
                if (list != null) {
                    PurchasesCallback callback = (PurchasesCallback) this.callback;
                    callback.onPurchasesResult((BillingResult) purchasesResult.billingResult, (java.util.List) purchasesResult.purchases);
                } else {
                    PurchasesCallback callback = (PurchasesCallback) this.callback;
                    zzaf immList = zzaf.zzk();
                    callback.onPurchasesResult((BillingResult) purchasesResult.billingResult, immList);
                }
                return null;
            }
            // Same paging scheme as the owned-purchases query, but for history records, gated on
            // client.purchaseHistorySupported and always called with API argument 6.
            case 3: { // queryPurchaseHistory
                BillingClientImpl client = (BillingClientImpl) this.payload;
                String skuType = (String) this.input;
                zzb.zzj("BillingClient", "Querying purchase history, item type: ".concat(String.valueOf(skuType)));
                ArrayList<PurchaseHistoryRecord> historyList = new ArrayList<>();
                Bundle extraParams = zzb.zzd(client.apiV9Supported, client.apiV19Supported, true, false, client.libraryVersion);
                String continuationToken = null;

                BillingLogger logger;
                while (true) {
                    // The support flag is checked on every iteration, though it is read from the
                    // same client each time.
                    if (!client.purchaseHistorySupported) {
                        zzb.zzk("BillingClient", "getPurchaseHistory is not supported on current device");
                        logger = new BillingLogger(BillingResponse.FEATURE_NOT_SUPPORTED, null, 5);
                        break;
                    }

                    Bundle result;
                    try {
                        result = client.service.zzh(6, client.context.getPackageName(), skuType, continuationToken, extraParams);
                    } catch (RemoteException e) {
                        zzb.zzl("BillingClient", "Got exception trying to get purchase history, try to reconnect", e);
                        client.eventLogger.logEvent(BillingEvents.createFailure(59, 11, BillingResponse.SERVICE_DISCONNECTED));
                        logger = new BillingLogger(BillingResponse.SERVICE_DISCONNECTED, null, 5);
                        break;
                    }

                    // Outcome handling mirrors the owned-purchases branch: any result other than
                    // the OK instance ends the loop with no records and logs the helper's reason.
                    ResponseCheck responseCheck = com.facebook.imagepipeline.nativecode.c_2.z0(result, "getPurchaseHistory()");
                    BillingResult billingResult = (BillingResult) responseCheck.billingResult;
                    if (billingResult != BillingResponse.OK) {
                        int responseCode = responseCheck.reason;
                        client.eventLogger.logEvent(BillingEvents.createFailure(responseCode, 11, billingResult));
                        logger = new BillingLogger(billingResult, null, 5);
                        break;
                    }

                    ArrayList<String> purchaseDataList = result.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = result.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatures = result.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

                    boolean anyMissingToken = false;
                    // As before, the data, signature and item lists are walked in parallel by
                    // index and bounded by the data list's size.
                    for (int i = 0; i < dataList.size(); i++) {
                        String purchaseData = dataList.get(i);
                        String signature = signatures.get(i);
                        String sku = purchaseDataList.get(i);
                        zzb.zzj("BillingClient", "Purchase record found for sku : ".concat(String.valueOf(sku)));

                        PurchaseHistoryRecord record;
                        try {
                            record = new PurchaseHistoryRecord(purchaseData, signature);
                        } catch (JSONException e) {
                            zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e);
                            client.eventLogger.logEvent(BillingEvents.createFailure(51, 11, BillingResponse.INTERNAL_ERROR));
                            logger = new BillingLogger(BillingResponse.INTERNAL_ERROR, null, 5);
                            // On a decode failure this branch calls the callback itself and
                            // returns at once instead of leaving the loop, so the records gathered
                            // so far are discarded and the callback sees INTERNAL_ERROR with a
                            // null list.
                            BillingResult billingResult1 = (BillingResult) logger.billingResult;
                            java.util.List list = (java.util.List) logger.records;
                            ((PurchaseHistoryCallback) this.callback).onPurchaseHistoryResult(billingResult1, list);
                            return null;
                        }

                        JSONObject json = record.c;
                        // The token is taken from the record's JSON key "token", falling back to
                        // "purchaseToken"; if neither holds a value, optString yields an empty
                        // string and the record is flagged.
                        String tokenStr = json.optString("token", json.optString("purchaseToken"));
                        if (TextUtils.isEmpty(tokenStr)) {
                            zzb.zzk("BillingClient", "BUG: empty/null token!");
                            anyMissingToken = true;
                        }
                        historyList.add(record);
                    }

                    if (anyMissingToken) {
                        client.eventLogger.logEvent(BillingEvents.createFailure(26, 11, BillingResponse.INTERNAL_ERROR));
                    }

                    // An empty or absent continuation token ends paging with OK and every record
                    // collected across pages.
                    continuationToken = result.getString("INAPP_CONTINUATION_TOKEN");
                    zzb.zzj("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        logger = new BillingLogger(BillingResponse.OK, historyList, 5);
                        break;
                    }
                }

                // Unlike the owned-purchases branch, no substitute list is used here, so every
                // error path hands the callback a null list.
                BillingResult billingResult1 = (BillingResult) logger.billingResult;
                java.util.List list = (java.util.List) logger.records;
                ((PurchaseHistoryCallback) this.callback).onPurchaseHistoryResult(billingResult1, list);
                return null;
            }
            // Looks up product details in pages of twenty identifiers, accumulating parsed
            // ProductDetails across pages, and calls the callback exactly once with the final
            // code, message and list.
            case 4: { // queryProductDetails
                BillingClientImpl client = (BillingClientImpl) this.payload;
                ProductQuery query = (ProductQuery) this.input;
                ProductDetailsCallback callback = (ProductDetailsCallback) this.callback;
                String message = "";
                ArrayList<ProductDetails> detailsList = new ArrayList<>();
                // Starts at 6 so that any exit without explicit success keeps that code; only
                // walking past the last item sets 0.
                int responseCode = 6;
                String productType = query.getProductType();
                List<ProductItem> items = query.products;
                int i = 0;
                // With an empty product list the loop ends immediately with code 0, an empty
                // message and an empty details list, and the service is never called.
                int size = items.size();

                // Products are queried in pages of 20.
                while (true) {
                    // Success is decided here, after the last page has advanced i past the end,
                    // not inside the page handling.
                    if (i >= size) {
                        responseCode = 0;
                        break;
                    }
                    int remaining = size - i;
                    int pageSize = 20;
                    int endIndex = i + pageSize;
                    // For 45 products the pages are [0,20), [20,40) and [40,45): at i=40 remaining
                    // is 5, so the sublist ends at size 45 while endIndex is 60, and after that
                    // page i becomes 60, which is at least 45, so the loop ends with 0.
                    int subListEnd = remaining > pageSize ? endIndex : size;
                    // The page is copied into its own ArrayList so later processing does not work
                    // through a view backed by the caller's list.
                    ArrayList<ProductItem> sublist = new ArrayList<>(items.subList(i, subListEnd));
                    ArrayList<String> productIdsList = new ArrayList<>();
                    int sublistSize = sublist.size();

                    for (int j = 0; j < sublistSize; j++) {
                        ProductItem item = sublist.get(j);
                        productIdsList.add(item.productId);
                    }

                    Bundle queryParams = new Bundle();
                    queryParams.putStringArrayList("ITEM_ID_LIST", productIdsList);
                    queryParams.putString("playBillingLibraryVersion", client.libraryVersion);

                    Bundle skuDetails;
                    try {
                        zzm service = client.service;
                        // The API argument is 20 when client.apiV20Supported is set, otherwise 17.
                        int apiVersion = client.apiV20Supported ? 20 : 17;
                        String packageName = client.context.getPackageName();
                        String playBillingVersion = client.libraryVersion;
                        // No account package name is given, so the fallback lookup result goes unused.
                        if (TextUtils.isEmpty(null)) {
                            client.context.getPackageName();
                        }
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", playBillingVersion);
                        extraParams.putBoolean("enablePendingPurchases", true);
                        extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        ArrayList<String> offerTokens = new ArrayList<>();
                        ArrayList<String> docIds = new ArrayList<>();
                        int itemCount = sublist.size();
                        boolean hasFirstParty = false;
                        boolean hasOfferToken = false;
                        // Every item adds a null entry to offerTokens, so the list always matches
                        // the page size; first-party items also add a null document id.
                        for (int j = 0; j < itemCount; j++) {
                            ProductItem item = sublist.get(j);
                            offerTokens.add(null);
                            hasOfferToken |= !TextUtils.isEmpty(null);
                            if (item.productType.equals("first_party")) {
                                zzx.zzc(null,
                                        "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                docIds.add(null);
                                hasFirstParty = true;
                            }
                        }
                        if (hasOfferToken) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        }
                        if (!docIds.isEmpty()) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                        }
                        if (hasFirstParty && !TextUtils.isEmpty(null)) {
                            extraParams.putString("accountName", null);
                        }
                        // The page's identifiers travel in queryParams and the request options in
                        // extraParams, as separate bundles.
                        skuDetails = service.zzl(apiVersion, packageName, productType, queryParams, extraParams);
                    } catch (Exception e) {
                        zzb.zzl("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                        client.eventLogger.logEvent(BillingEvents.createFailure(43, 7, BillingResponse.INTERNAL_ERROR));
                        message = "An internal error occurred.";
                        responseCode = 6;
                        break;
                    }

                    // This message is the default for the three unavailable or failed outcomes
                    // below and is cleared to "" only after a page parses completely.
                    message = "Item is unavailable for purchase.";
                    boolean shouldBreak = false;
                    // A null reply and a reply without DETAILS_LIST both stop paging; in the
                    // latter case the bundle's own code and message are used unless that code is
                    // 0, which is replaced by 6.
                    if (skuDetails == null) {
                        zzb.zzk("BillingClient", "queryProductDetailsAsync got empty product details response.");
                        client.eventLogger.logEvent(BillingEvents.createFailure(44, 7, BillingResponse.ITEM_UNAVAILABLE));
                        responseCode = 4;
                        shouldBreak = true;
                    } else if (!skuDetails.containsKey("DETAILS_LIST")) {
                        responseCode = zzb.zzb(skuDetails, "BillingClient");
                        message = zzb.zzg(skuDetails, "BillingClient");
                        if (responseCode != 0) {
                            zzb.zzk("BillingClient", "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + responseCode);
                            client.eventLogger.logEvent(BillingEvents.createFailure(23, 7, BillingResponse.create(responseCode, message)));
                            shouldBreak = true;
                        } else {
                            zzb.zzk("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                            client.eventLogger.logEvent(BillingEvents.createFailure(45, 7, BillingResponse.create(6, message)));
                            responseCode = 6;
                            shouldBreak = true;
                        }
                    } else {
                        // A reply may contain the DETAILS_LIST key with a null list, which is
                        // treated like a missing reply with code 4.
                        ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");
                        if (responseList == null) {
                            zzb.zzk("BillingClient", "queryProductDetailsAsync got null response list");
                            client.eventLogger.logEvent(BillingEvents.createFailure(46, 7, BillingResponse.ITEM_UNAVAILABLE));
                            responseCode = 4;
                            shouldBreak = true;
                        } else {
                            int responseListSize = responseList.size();
                            // Entries before a malformed JSON string are kept in detailsList even
                            // though the query then stops with code 6.
                            for (int k = 0; k < responseListSize; k++) {
                                String jsonStr = responseList.get(k);
                                ProductDetails productDetails;
                                try {
                                    productDetails = new ProductDetails(jsonStr);
                                } catch (JSONException e) {
                                    zzb.zzl("BillingClient", "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                                    client.eventLogger.logEvent(BillingEvents.createFailure(47, 7, BillingResponse.create(6, "Error trying to decode SkuDetails.")));
                                    message = "Error trying to decode SkuDetails.";
                                    responseCode = 6;
                                    shouldBreak = true;
                                    break;
                                }
                                zzb.zzj("BillingClient", "Got product details: ".concat(productDetails.toString()));
                                detailsList.add(productDetails);
                            }
                            // The index only advances when every entry on the page parsed, so a
                            // failed page is never skipped silently.
                            if (!shouldBreak) {
                                message = "";
                                i = endIndex;
                            }
                        }
                    }

                    if (shouldBreak) {
                        break;
                    }
                }

                // Called in exactly one place, after the loop, whatever path ended it.
                callback.onProductDetailsResult(BillingResponse.create(responseCode, message), detailsList);
                return null;
            }
            // Consumes a purchase by its token and always calls the callback with a BillingResult
            // and the same token string, on success, on a service error code and on an exception.
            case 5: { // consumePurchase
                BillingClientImpl client = (BillingClientImpl) this.payload;
                PurchaseToken token = (PurchaseToken) this.input;
                com.revenuecat.purchases.google.e_2 callback = (com.revenuecat.purchases.google.e_2) this.callback;
                // The getClass() call on client fails with NullPointerException if payload is
                // null, before any service call is made.
                client.getClass();
                String tokenStr = token.getToken();

                try {
                    zzb.zzj("BillingClient", "Consuming purchase with token: " + tokenStr);
                    int responseCode;
                    String debugMessage;

                    // With apiV9Supported the call uses 9 and reads the outcome from the reply
                    // bundle; otherwise it uses 3 and the service returns the code directly.
                    if (client.apiV9Supported) {
                        zzm service = client.service;
                        String packageName = client.context.getPackageName();
                        boolean v2 = client.apiV9Supported;
                        String playBillingVersion = client.libraryVersion;
                        Bundle extraParams = new Bundle();
                        // v2 copies client.apiV9Supported, which is already true inside this
                        // branch, so the version string is always added here.
                        if (v2) {
                            extraParams.putString("playBillingLibraryVersion", playBillingVersion);
                        }

                        Bundle result = service.zze(9, packageName, tokenStr, extraParams);

                        // If the bundle lacks RESPONSE_CODE, getInt returns 0, which this branch
                        // then treats as a successful consume.
                        responseCode = result.getInt("RESPONSE_CODE");
                        debugMessage = zzb.zzg(result, "BillingClient");
                    } else {
                        responseCode = client.service.zza(3, client.context.getPackageName(), tokenStr);
                        debugMessage = "";
                    }

                    BillingResult billingResult = BillingResponse.create(responseCode, debugMessage);
                    // Only a nonzero code is logged as a failure; the callback runs in both cases.
                    if (responseCode == 0) {
                        zzb.zzj("BillingClient", "Successfully consumed purchase.");
                    } else {
                        zzb.zzk("BillingClient", "Error consuming purchase with token. Response code: " + responseCode);
                        client.eventLogger.logEvent(BillingEvents.createFailure(23, 4, billingResult));
                    }
                    callback.a(billingResult, tokenStr);
                } catch (Exception e) {
                    zzb.zzl("BillingClient", "Error consuming purchase!", e);
                    client.eventLogger.logEvent(BillingEvents.createFailure(29, 4, BillingResponse.SERVICE_DISCONNECTED));
                    callback.a(BillingResponse.SERVICE_DISCONNECTED, tokenStr);
                }
                return null;
            }
            // Adds view signals to a single click URI and returns it; the result is accepted only
            // if it ends up carrying an "ms" query parameter.
            case 6: {
                ClickUrlHandler handler = (ClickUrlHandler) this.payload;
                Uri uri = (Uri) this.input;
                ViewHolder view = (ViewHolder) this.callback;
                try {
                    // If zzasj is thrown, the original uri is kept, so the "ms" check below
                    // decides whether the task still succeeds.
                    uri = handler.signalCollector.zza(uri, handler.context, (View) ViewUtils.unwrap(view), null);
                } catch (zzasj e) {
                    zzcbn.zzk("", e);
                }
                // Returning the URI requires the "ms" parameter; otherwise call() throws, so
                // callers get either a tagged URI or an exception, never an untagged URI.
                if (uri.getQueryParameter("ms") != null) {
                    return uri;
                }
                throw new Exception("Failed to append spam signals to click url.");
            }
            // Computes one signal string for the view and adds it as the "ms" parameter to each
            // Google URL in the input list, passing other URLs through unchanged.
            case 7: {
                ClickUrlHandler handler = (ClickUrlHandler) this.payload;
                List uriList = (List) this.input;
                ViewHolder view = (ViewHolder) this.callback;
                zzasi signalCollector = handler.signalCollector;
                signalCollector.zzc();
                // The signal string is computed once and shared by every URL in the list; an empty
                // or null string aborts the task before any URL is touched.
                String spamSignals = signalCollector.zzc().zzh(handler.context, (View) ViewUtils.unwrap(view), null);
                if (TextUtils.isEmpty(spamSignals)) {
                    throw new Exception("Failed to get view signals.");
                }
                ArrayList<Uri> resultList = new ArrayList<>();
                Iterator iterator = uriList.iterator();
                while (iterator.hasNext()) {
                    Uri uri = (Uri) iterator.next();
                    // Non-Google URLs are still added to the result, only without the "ms"
                    // parameter.
                    if (!ClickUrlHandler.isGoogleUrl(uri, handler.googleHosts, handler.googlePaths)) {
                        zzcbn.zzj("Not a Google URL: ".concat(String.valueOf(uri)));
                    } else {
                        uri = ClickUrlHandler.addQueryParameter(uri, "ms", spamSignals);
                    }
                    resultList.add(uri);
                }
                // The result is empty only when the input list was empty, since every input URI is
                // added.
                if (resultList.isEmpty()) {
                    throw new Exception("Empty impression URLs result.");
                }
                return resultList;
            }
            // Runs the service's initialization and worker-thread checks, then always ends by
            // throwing IllegalStateException unless one of those checks throws first.
            case 8: {
                ServiceWrapper task = (ServiceWrapper) this.callback;
                task.measurementService.ensureInitialized();
                ServiceState state = task.measurementService.serviceState;
                MeasurementService.checkComponent(state);
                state.checkOnWorkerThread();
                ((ServiceClient) state.client).getClass();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Returns the stored trigger URIs for the app in appInfo, after pruning old ones as
            // directed by the bundle; when the feature gate or the TRIGGER_URIS flag is off, or
            // appId is null, it returns an empty list without touching the database.
            default: {
                ServiceWrapper task = (ServiceWrapper) this.callback;
                task.measurementService.ensureInitialized();
                MeasurementService service = task.measurementService;
                AppInfo appInfo = (AppInfo) this.payload;
                BaseBundle bundle = (Bundle) this.input;
                // Must run on the scheduler's worker thread, like the database calls below, which
                // check the same.
                service.getScheduler().checkOnWorkerThread();
                List<ReportSettings> triggerUrisList;
                if (!zzpg.zza() || !service.getConfig().isEnabled(appInfo.appId, FeatureFlags.TRIGGER_URIS)) {
                    triggerUrisList = new ArrayList<>();
                } else {
                    String appId = appInfo.appId;
                    if (appId == null) {
                        triggerUrisList = new ArrayList<>();
                    } else {
                        // Pruning needs a bundle with a "uriSources" int array; a bundle without
                        // that array skips pruning but still reaches the query below.
                        if (bundle != null) {
                            int[] uriSourcesList = bundle.getIntArray("uriSources");
                            long[] uriTimestampsList = bundle.getLongArray("uriTimestamps");
                            if (uriSourcesList != null) {
                                // The two arrays are paired by index and must be the same length;
                                // on a mismatch nothing is pruned and only an error is logged.
                                if (uriTimestampsList != null && uriTimestampsList.length == uriSourcesList.length) {
                                    for (int i = 0; i < uriSourcesList.length; i++) {
                                        MeasurementDatabase db = service.database;
                                        MeasurementService.checkComponent(db);
                                        int source = uriSourcesList[i];
                                        long timestamp = uriTimestampsList[i];
                                        DayRangeFactory.checkNotEmpty(appId);
                                        db.checkOnWorkerThread();
                                        db.checkInitialized();
                                        try {
                                            // For sources [1, 2] and timestamps [100, 200], rows
                                            // for source 1 with timestamp_millis up to 100 and
                                            // rows for source 2 up to 200 are deleted, limited to
                                            // this appId.
                                            int deleted = db.getDatabase().delete("trigger_uris",
                                                    "app_id=? and source=? and timestamp_millis<=?",
                                                    new String[]{appId, String.valueOf(source), String.valueOf(timestamp)});
                                            db.getLog().trace.logWithValues("Pruned " + deleted + " trigger URIs. appId, source, timestamp",
                                                    appId, source, timestamp);
                                        } catch (SQLiteException e) {
                                            db.getLog().error.logTagged(LogSource.forAppId(appId), "Error pruning trigger URIs. appId", e);
                                        }
                                    }
                                } else {
                                    service.getLog().error.logMessage("Uri sources and timestamps do not match");
                                }
                            }
                        }

                        // The query runs after pruning so the returned list never includes rows
                        // this call just deleted.
                        MeasurementDatabase db = service.database;
                        MeasurementService.checkComponent(db);
                        DayRangeFactory.checkNotEmpty(appId);
                        db.checkOnWorkerThread();
                        db.checkInitialized();
                        triggerUrisList = new ArrayList<>();
                        Cursor cursor = null;
                        try {
                            // Rows are read in rowid order, so the list follows insertion order;
                            // column positions 0, 1 and 2 match the projection array.
                            cursor = db.getDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, null, null, "rowid", null);
                            if (cursor.moveToFirst()) {
                                do {
                                    String uri = cursor.getString(0);
                                    // A null trigger_uri column becomes an empty string so each
                                    // ReportSettings gets a non-null URI.
                                    if (uri == null) {
                                        uri = "";
                                    }
                                    long timestamp = cursor.getLong(1);
                                    int source = cursor.getInt(2);
                                    triggerUrisList.add(new ReportSettings(uri, timestamp, source));
                                } while (cursor.moveToNext());
                            }
                        } catch (SQLiteException e) {
                            db.getLog().error.logTagged(LogSource.forAppId(appId), "Error querying trigger uris. appId", e);
                            triggerUrisList = Collections.emptyList();
                        } finally {
                            // The cursor is closed in finally so it is released whether reading
                            // succeeds or throws.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                }

                // Every path through this branch assigns triggerUrisList, so a list is always
                // returned.
                return triggerUrisList;
            }
        }
    }
}
