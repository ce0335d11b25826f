package app.ui

import com.revenuecat.purchases.PurchasesError

/**
 * Holder of the app's shared listeners that capture nothing. Only the one in the build's code is
 * here; the others the first commit names (handler4 to handler7, ON_COMMENT_BACKUP_SUCCESS,
 * negativeActionHandler, offeringsErrorHandler) come with their screens.
 */
object CallbackDispatcher {
    /**
     * RevenueCat onError of FragmentHome's subscription check: a failed check is ignored, so the
     * ad container stays as it is.
     */
    @JvmField
    val instance: (PurchasesError) -> Unit = { }
}
