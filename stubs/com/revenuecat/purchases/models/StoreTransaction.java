// Stand-in for com.revenuecat.purchases.models.StoreTransaction (RevenueCat SDK). This is a
// stand-in written for this app. The app only casts to it; the stand-in never completes a
// purchase, so it never builds one (the public constructor is there for tests).
package com.revenuecat.purchases.models;

/** A completed store purchase. No members are read by the app. */
public final class StoreTransaction {
    public StoreTransaction() {
    }
}
