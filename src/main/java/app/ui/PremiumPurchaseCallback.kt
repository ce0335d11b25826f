/*
 * Receives the outcome of a RevenueCat purchase, with index 0 for the error callback and any other
 * index for success.
 */
package app.ui

import android.widget.RelativeLayout
import com.google.android.material.snackbar.Snackbar
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.garvotro.dayday.ActivityPremium
import kotlin.jvm.internal.Lambda

class PremiumPurchaseCallback(val premium: ActivityPremium, val index: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                with(premium) {
                    val error = p1 as PurchasesError
                    val userCancelled = p2 as Boolean
                    // Every error, including a user cancellation, shows a short snackbar and then
                    // closes the screen.
                    Snackbar.make(binding.rootLayout as RelativeLayout, "결재실패", -1).show()
                    finish()
                }
            }
            else -> {
                val transaction = p1 as StoreTransaction
                val customerInfo = p2 as CustomerInfo
                val entitlement: EntitlementInfo? = customerInfo.entitlements["premium"]
                // Success alone is not enough: the screen closes only when the "premium"
                // entitlement exists and is active; otherwise it stays open.
                if (entitlement != null && entitlement.isActive) {
                    premium.finish()
                }
            }
        }
    }
}
