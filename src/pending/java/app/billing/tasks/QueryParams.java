/*
 * Copies the details and sku out of a PurchasesResult, casting them to s_2 and String.
 */
package app.billing.tasks;

import app.billing.tasks.s_2;

import support.PurchasesResult;

public final class QueryParams {
    public final s_2 details;
    public final String sku;

    public QueryParams(PurchasesResult queryProductDetailsResult) {
        details = (s_2) queryProductDetailsResult.details;
        sku = (String) queryProductDetailsResult.sku;
    }
}
