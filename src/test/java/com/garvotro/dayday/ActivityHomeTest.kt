/*
 * Drives the home activity under Robolectric to check the start path from the splash screen and
 * the bottom navigation. Each test builds a fresh ActivityHome through home() and reads the one
 * visible tab with shown(). Tabs are switched by setting the navigation's selected item, and the
 * main looper is idled before any check so the queued switch has run. HomeNavigationHandler is
 * also called directly to reach the reselect path and the activity-result path.
 */
package com.garvotro.dayday

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResult
import app.ui.HomeNavigationHandler
import com.garvotro.dayday.main.FragmentMainRenew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start and the home host's bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class ActivityHomeTest {

    /**
     * Runs the tasks already due on the main looper without moving its clock, so work posted with
     * a delay stays pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume; the idle afterwards lets the
     * first tab's queued work finish before a test looks at it.
     */
    private fun home(): ActivityHome = Robolectric.buildActivity(ActivityHome::class.java).setup().get().also { idle() }

    /**
     * single() throws when no fragment or more than one is added and visible, so every call also
     * checks that the host hides all tabs but one.
     */
    private fun shown(home: ActivityHome) =
        home.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }

    @Test
    fun splashOpensTheHomeOnTheMainCalendarTab() {
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        // The shadow records the started intent instead of launching it, so the target class can
        // be read from the intent.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ActivityHome::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val home = home()
        val menu = home.binding.bottomNavigation.menu
        // The menu order is part of the contract: main, memo, dashboard, community.
        assertEquals(listOf(R.id.fragmentMain, R.id.fragmentMemo, R.id.fragmentDashboard, R.id.fragmentCommunity),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        assertTrue(shown(home) is FragmentMainRenew)
        assertEquals(R.id.fragmentMain, home.selectedItemId)
    }

    @Test
    fun eachTabShowsItsFragmentAndHidesTheOther() {
        val home = home()
        val expected = mapOf(
            R.id.fragmentMemo to FragmentMemo::class.java,
            R.id.fragmentDashboard to FragmentDashboard::class.java,
            R.id.fragmentCommunity to FragmentHome::class.java,
            R.id.fragmentMain to FragmentMainRenew::class.java,
        )
        // mapOf keeps insertion order, so the loop visits memo, dashboard and community and ends
        // back on the main tab.
        for ((item, fragment) in expected) {
            home.binding.bottomNavigation.selectedItemId = item
            idle()
            assertEquals(fragment, shown(home).javaClass)
            // Each tab's fragment tag is its menu item id as a string.
            assertEquals(item.toString(), shown(home).tag)
        }
        // The dashboard hides the header; the other tabs show it.
        home.binding.bottomNavigation.selectedItemId = R.id.fragmentDashboard
        idle()
        assertFalse(home.binding.headerLayout.isShown)
        home.binding.bottomNavigation.selectedItemId = R.id.fragmentMemo
        idle()
        assertTrue(home.binding.headerLayout.isShown)
        // Each tab was created once and is found again by its tag.
        assertEquals(4, home.supportFragmentManager.fragments.size)
    }

    @Test
    fun tappingTheSelectedTabAgainScrollsItToTheTop() {
        val home = home()
        val main = shown(home) as FragmentMainRenew
        val scroll = main.binding!!.mainScrollView
        scroll.scrollTo(0, 300)
        assertEquals(300, scroll.scrollY)
        // Selecting the item that is already selected goes down the reselect path, which scrolls
        // the main tab back up.
        HomeNavigationHandler(home).onNavigationItemSelected(home.binding.bottomNavigation.menu.findItem(R.id.fragmentMain))
        // idleFor advances the looper clock by one second, so a delayed or animated scroll can
        // finish; plain idle() would leave it pending.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(0, scroll.scrollY)
    }

    @Test
    fun aThemeChangeRestartsTheHome() {
        val home = home()
        home.getSharedPreferences("CHECK_THEME", 0).edit().putInt("theme", 1).commit()
        // With the stored theme value set, a result with code 10101 must finish this home and
        // start a new ActivityHome.
        HomeNavigationHandler(home).onActivityResult(ActivityResult(10101, Intent()))
        assertTrue(home.isFinishing)
        assertEquals(ActivityHome::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        val other = home()
        // A RESULT_OK result on a second host must leave it running.
        HomeNavigationHandler(other).onActivityResult(ActivityResult(Activity.RESULT_OK, Intent()))
        assertFalse(other.isFinishing)
    }

    @Test
    fun theSettingsButtonOpensTheSettings() {
        val home = home()
        home.binding.settingButton.performClick()
        assertEquals(ActivitySetting::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theTabsRequestsReachTheHost() {
        val home = home()
        // Each call takes the next recorded intent off the shadow, so each assert checks the start
        // caused by the click just before it.
        fun next() = shadowOf(home).nextStartedActivity.component!!.className
        val main = shown(home) as FragmentMainRenew
        main.binding!!.upgradeButton.performClick()
        assertEquals(ActivityLogin::class.java.name, next())

        home.binding.bottomNavigation.selectedItemId = R.id.fragmentMemo
        idle()
        (shown(home) as FragmentMemo).binding.topConfigButton.performClick()
        assertEquals(ActivitySetting::class.java.name, next())

        home.binding.bottomNavigation.selectedItemId = R.id.fragmentDashboard
        idle()
        val dashboard = (shown(home) as FragmentDashboard).binding!!
        dashboard.topConfigButton.performClick()
        assertEquals(ActivitySetting::class.java.name, next())
        dashboard.root.findViewById<android.view.View>(R.id.rr_dash_tax_title).performClick()
        assertEquals(ActivitySettingTax::class.java.name, next())

        // The main tab's month total asks for page 0: the host shows the main calendar.
        main.binding!!.totalLayout.performClick()
        // The total layout's request is handled through the host's queued work, so the looper is
        // idled before the visible tab is checked.
        idle()
        assertTrue(shown(home) is FragmentMainRenew)
        assertEquals(R.id.fragmentMain, home.selectedItemId)
    }
}
