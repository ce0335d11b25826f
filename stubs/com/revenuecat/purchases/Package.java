// Stand-in for com.revenuecat.purchases.Package (RevenueCat SDK). This is a stand-in written for
// this app. The app only passes packages on and prints the list, so no getters are needed.
package com.revenuecat.purchases;

/** A package of an offering: its id and the store product id it sells. */
public final class Package {
    private final String identifier;
    private final String productId;

    Package(String identifier, String productId) {
        this.identifier = identifier;
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "Package(" + identifier + ", product=" + productId + ")";
    }
}
