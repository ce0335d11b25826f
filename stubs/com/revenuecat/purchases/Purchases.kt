// Stand-in for com.revenuecat.purchases.Purchases (RevenueCat SDK). This is a stand-in written
// for this app: the billing service cannot be reached here. Kotlin because the app reads
// `Purchases.sharedInstance` (a companion property) from Kotlin and calls
// `Purchases.Companion.getSharedInstance()` from Java.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import java.util.LinkedHashMap

/**
 * Answers "unpaid": customer info has no active entitlement, and a purchase always fails with
 * [PurchasesErrorCode.StoreProblemError]. Callbacks are posted to the main looper, like a
 * network answer would be. Only [setEntitlementActiveForTests] (called by tests, never by the
 * app) can make an entitlement active.
 */
class Purchases private constructor() {

    companion object {
        private val instance = Purchases()

        /** Entitlement id -> active flag, set only by tests. Empty means "never subscribed". */
        private val testEntitlements = LinkedHashMap<String, Boolean>()

        /** The one shared instance. Needs no configure call here. */
        val sharedInstance: Purchases
            get() = instance

        /**
         * TEST ONLY. Marks [entitlementId] active or inactive in the customer info that
         * later getCustomerInfoWith calls return. The app never calls this.
         */
        @JvmStatic
        fun setEntitlementActiveForTests(entitlementId: String, active: Boolean) {
            synchronized(testEntitlements) { testEntitlements[entitlementId] = active }
        }
    }

    internal fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post { action() }
    }

    internal fun currentCustomerInfo(): CustomerInfo {
        val all = LinkedHashMap<String, EntitlementInfo>()
        synchronized(testEntitlements) {
            for ((id, active) in testEntitlements) {
                all[id] = EntitlementInfo(id, active)
            }
        }
        return CustomerInfo(EntitlementInfos(all))
    }

    internal fun currentOfferings(): Offerings {
        val pkg = com.revenuecat.purchases.Package("\$rc_monthly", "dayday_premium_subs")
        val offering = Offering("default", listOf(pkg))
        return Offerings(offering)
    }

    internal fun purchaseError(): PurchasesError =
        PurchasesError(PurchasesErrorCode.StoreProblemError, "Billing is not available in this build (stand-in).")
}
