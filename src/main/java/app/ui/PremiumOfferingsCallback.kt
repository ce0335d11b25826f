/*
 * Starts a purchase of the first package in the current RevenueCat offering, doing nothing when
 * there is no current offering or it has no packages.
 */
package app.ui

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchasePackageWith
import com.garvotro.dayday.ActivityPremium
import kotlin.jvm.internal.Lambda

class PremiumOfferingsCallback(val premium: ActivityPremium)
    : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(invokedValue: Any?) {
        val offering = (invokedValue as Offerings).current
        val availablePackages = offering?.availablePackages?.takeIf { it.isNotEmpty() }
        if (availablePackages != null) {
            val s = availablePackages.toString()
            // Index 0 handles the error callback and index 1 the success callback.
            Purchases.sharedInstance.purchasePackageWith(premium, availablePackages[0],
            PremiumPurchaseCallback(premium, 0),
            PremiumPurchaseCallback(premium, 1))
        }
    }
}
