// Stand-in for com.revenuecat.purchases.EntitlementInfos (RevenueCat SDK). This is a stand-in
// written for this app; only the members the app calls.
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** All entitlements of a customer, keyed by entitlement id. */
public final class EntitlementInfos {
    private final Map<String, EntitlementInfo> all;

    EntitlementInfos(Map<String, EntitlementInfo> all) {
        this.all = Collections.unmodifiableMap(new LinkedHashMap<>(all));
    }

    /** The entitlement with this id, or null if the customer never had it. Kotlin: infos["id"]. */
    public EntitlementInfo get(String identifier) {
        return all.get(identifier);
    }

    /** The active entitlements only. */
    public Map<String, EntitlementInfo> getActive() {
        Map<String, EntitlementInfo> active = new LinkedHashMap<>();
        for (Map.Entry<String, EntitlementInfo> e : all.entrySet()) {
            if (e.getValue().isActive()) {
                active.put(e.getKey(), e.getValue());
            }
        }
        return Collections.unmodifiableMap(active);
    }

    @Override
    public String toString() {
        return all.values().toString();
    }
}
