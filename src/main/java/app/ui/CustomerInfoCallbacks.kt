package app.ui

import android.util.Log
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

/** The home host's subscription refresh: the billing SDK keeps the fetched state, the result is logged. */
object CustomerInfoCallbacks {
    val onError: (PurchasesError) -> Unit = { Log.w("CustomerInfo", it.message) }
    val onReceived: (CustomerInfo) -> Unit = { Log.d("CustomerInfo", "active: " + it.entitlements.active.keys) }
}
