// Stand-in for com.revenuecat.purchases.CustomerInfo (RevenueCat SDK). This is a stand-in written
// for this app; only the members the app calls.
package com.revenuecat.purchases;

/** Customer info as the stand-in Purchases reports it. Built only by the stand-in. */
public final class CustomerInfo {
    private final EntitlementInfos entitlements;

    CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }

    @Override
    public String toString() {
        return "CustomerInfo(stand-in, entitlements=" + entitlements + ")";
    }
}
