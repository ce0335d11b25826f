package app.ui

import android.view.View
import com.garvotro.dayday.FragmentHome
import com.revenuecat.purchases.CustomerInfo

/**
 * RevenueCat onSuccess of FragmentHome's subscription check (kind 0): any active entitlement hides
 * the community ad container, as the dashboard does with its own.
 */
class HomeLoadCallback(val home: FragmentHome, val kind: Int) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        when (kind) {
            0 -> if (customerInfo.entitlements.active.isNotEmpty()) {
                // The answer can come after the view is gone.
                home.binding?.llCommuAdParent?.visibility = View.GONE
            }
            else -> throw UnsupportedOperationException("HomeLoadCallback kind $kind")
        }
    }
}
