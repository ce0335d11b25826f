package com.garvotro.dayday

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.PremiumBillingListener
import app.ui.PremiumClickListener
import app.ui.binding.ActivityPremiumBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The premium screen: the close button (PremiumClickListener 0) and the buy button
 * (PremiumClickListener 1: RevenueCat offerings, then the purchase of the first package). A Play
 * Billing client queries the subscription's details (PremiumBillingListener).
 */
class ActivityPremium : AppCompatActivity() {

    companion object {
        @JvmField
        val companionFlag = 0
    }

    lateinit var binding: ActivityPremiumBinding
    lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener(PremiumClickListener(this, 0))
        binding.buyButton.setOnClickListener(PremiumClickListener(this, 1))

        // Purchases go through RevenueCat; this client only queries the subscription's details, so
        // purchase updates from it are not acted on.
        billingClient = BillingClient.newBuilder(this)
            .setListener(PurchasesUpdatedListener { _, _ -> })
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(PremiumBillingListener(this))
    }

    override fun onDestroy() {
        billingClient.endConnection()
        super.onDestroy()
    }
}
