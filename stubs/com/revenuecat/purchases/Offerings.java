// Stand-in for com.revenuecat.purchases.Offerings (RevenueCat SDK). This is a stand-in written
// for this app; only the members the app calls.
package com.revenuecat.purchases;

/** The offerings the stand-in Purchases returns. Built only by the stand-in. */
public final class Offerings {
    private final Offering current;

    Offerings(Offering current) {
        this.current = current;
    }

    /** The current offering, or null if none is set up. */
    public Offering getCurrent() {
        return current;
    }

    @Override
    public String toString() {
        return "Offerings(stand-in, current=" + current + ")";
    }
}
