// Stand-in for com.revenuecat.purchases.PurchasesErrorCode (RevenueCat SDK). This is a stand-in
// written for this app; only the codes the stand-in reports.
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    StoreProblemError("There was a problem with the store.");

    private final String description;

    PurchasesErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
