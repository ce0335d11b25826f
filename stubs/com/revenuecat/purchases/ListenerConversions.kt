// Stand-in for the RevenueCat listener-conversion function purchasePackageWith in
// com.revenuecat.purchases (class ListenerConversionsKt). This is a stand-in written for this app.
// Kotlin because the app calls it as an extension function on Purchases.
@file:JvmName("ListenerConversionsKt")

package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.StoreTransaction

/**
 * A purchase never goes through: onError gets (on the main looper) a PurchasesError with code
 * StoreProblemError and userCancelled = false. onSuccess is never called.
 */
fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: com.revenuecat.purchases.Package,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit = { _, _ -> },
    onSuccess: (purchase: StoreTransaction, customerInfo: CustomerInfo) -> Unit,
) {
    val error = purchaseError()
    post { onError(error, false) }
}
