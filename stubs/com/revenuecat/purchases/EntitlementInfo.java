// Stand-in for com.revenuecat.purchases.EntitlementInfo (RevenueCat SDK). This is a stand-in
// written for this app; only the members the app calls.
package com.revenuecat.purchases;

/** One entitlement. Kotlin reads isActive as a property. */
public final class EntitlementInfo {
    private final String identifier;
    private final boolean active;

    EntitlementInfo(String identifier, boolean active) {
        this.identifier = identifier;
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        return "EntitlementInfo(" + identifier + ", active=" + active + ")";
    }
}
