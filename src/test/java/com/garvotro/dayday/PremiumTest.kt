/*
 * Covers two premium paths under Robolectric. Buying on ActivityPremium is expected to fail, show
 * a snackbar and finish the screen. FragmentDashboard is hosted in a bare activity to show that
 * its ad block depends on the "premium" entitlement. Purchases.setEntitlementActiveForTests sets
 * that state, and the @After hook resets it to unpaid.
 */
package com.garvotro.dayday

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Premium stays a paid feature: the stand-in store answers unpaid and a purchase does not go through. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    /**
     * A minimal activity that only offers a container with id home_nav_host, so FragmentDashboard
     * can be added without its usual host. The theme is set before super.onCreate so the themed
     * views can inflate.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.home_nav_host })
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs after every test so an entitlement switched on in one test cannot change the next.
     */
    @After
    fun unpaid() = Purchases.setEntitlementActiveForTests("premium", false)

    @Test
    fun aFailedPurchaseShowsTheErrorAndClosesTheScreen() {
        val premium = Robolectric.buildActivity(ActivityPremium::class.java).setup().get()
        premium.binding.buyButton.performClick()
        idle()
        // After the failed purchase the screen is already finishing, yet its window still holds
        // the snackbar.
        assertTrue(premium.isFinishing)
        val snackbarText = premium.window.decorView.findViewById<android.widget.TextView>(
            com.google.android.material.R.id.snackbar_text)
        assertEquals("결재실패", snackbarText.text.toString())
    }

    /**
     * Builds a new host and dashboard on each call, so the ad visibility reflects the entitlement
     * at that moment.
     */
    private fun dashboardAds(): View {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dashboard = FragmentDashboard()
        host.supportFragmentManager.beginTransaction().add(R.id.home_nav_host, dashboard).commitNow()
        idle()
        return dashboard.binding!!.llAdsParentDash
    }

    @Test
    fun theDashboardAdsStayForAnUnpaidUserAndGoForAPaidOne() {
        assertEquals(View.VISIBLE, dashboardAds().visibility)
        Purchases.setEntitlementActiveForTests("premium", true)
        // The second dashboard is built after the entitlement is turned on, and its ads block is
        // gone.
        assertEquals(View.GONE, dashboardAds().visibility)
    }
}
