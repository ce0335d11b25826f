/*
 * Lists every stored ModelColorSetting and lets the user open ActivityBuyDrink, then rebuilds the
 * list when that screen returns. onCreate inflates the layout, opens the default Realm, reads the
 * "tag" extra and attaches a MultiTypeAdapter to the RecyclerView. onActivityResult repeats that
 * attachment using the realm, tag and binding that onCreate set, so onCreate must have run first.
 * The only difference is that the ColorChoiceListener is built with 0 instead of 1.
 */
package com.garvotro.dayday

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinder
import app.tax.MultiTypeAdapter
import app.ui.ColorChoiceListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.garvotro.dayday.model.ModelColorSetting
import io.realm.Realm

class ActivityColorChoose : AppCompatActivity(), PurchasesUpdatedListener {

    lateinit var realm: Realm
    /**
     * getStringExtra returns null when the intent lacks "tag", and tag.toString() then passes the
     * text "null" to the adapter.
     */
    var tag: String? = ""

    companion object {

        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ViewBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBinder.inflateColorChoose(layoutInflater)
        val root = binding.first as View
        setContentView(root)

        try {
            realm = Realm.getDefaultInstance()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        tag = intent.getStringExtra("tag")

        val findAll = realm.where(ModelColorSetting::class.java).findAll()
        val adapter = MultiTypeAdapter(
            this, findAll, tag.toString(), ColorChoiceListener(this, 1)
        )

        val layoutManager = LinearLayoutManager(this)
        (binding.third as RecyclerView).layoutManager = layoutManager
        (binding.third as RecyclerView).adapter = adapter

        (binding.fifth as View).setOnClickListener {
            // The request code 10201 is the one onActivityResult checks before rebuilding the
            // list.
            startActivityForResult(Intent(this, ActivityBuyDrink::class.java), 10201)
        }

    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Purchases are looked at only on an OK response with a non-null list; any other result is
        // ignored.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                "onPurchasesUpdated  OK purchase = $purchase"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked, so a cancelled purchase screen also triggers a fresh query
        // and a new adapter and layout manager.
        if (requestCode == 10201) {
            val findAll = realm.where(ModelColorSetting::class.java).findAll()
            val adapter = MultiTypeAdapter(
                this, findAll, tag.toString(), ColorChoiceListener(this, 0)
            )

            val layoutManager = LinearLayoutManager(this)
            (binding.third as RecyclerView).layoutManager = layoutManager
            (binding.third as RecyclerView).adapter = adapter
        }
    }
}
