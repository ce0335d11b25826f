// Stand-in for com.revenuecat.purchases.Offering (RevenueCat SDK). This is a stand-in written for
// this app; only the members the app calls.
package com.revenuecat.purchases;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One offering with its packages. */
public final class Offering {
    private final String identifier;
    private final List<Package> availablePackages;

    Offering(String identifier, List<Package> availablePackages) {
        this.identifier = identifier;
        this.availablePackages = Collections.unmodifiableList(new ArrayList<>(availablePackages));
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }

    @Override
    public String toString() {
        return "Offering(" + identifier + ", " + availablePackages + ")";
    }
}
