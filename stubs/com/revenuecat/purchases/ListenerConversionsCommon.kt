// Stand-in for the RevenueCat listener-conversion functions in com.revenuecat.purchases
// (class ListenerConversionsCommonKt). This is a stand-in written for this app. Kotlin because
// the app calls them as extension functions (`Purchases.sharedInstance.getCustomerInfoWith(...)`);
// Java calls `ListenerConversionsCommonKt.getOfferingsWith(purchases, onError, onSuccess)`.
@file:JvmName("ListenerConversionsCommonKt")

package com.revenuecat.purchases

/** Always succeeds (on the main looper) with customer info that has no active entitlement unless a test set one. */
fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit,
) {
    val info = currentCustomerInfo()
    post { onSuccess(info) }
}

/** Always succeeds (on the main looper) with a current offering that holds one monthly package. */
fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit,
) {
    val offerings = currentOfferings()
    post { onSuccess(offerings) }
}
