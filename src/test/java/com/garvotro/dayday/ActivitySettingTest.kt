/*
 * Drives the settings screen against the default Realm. It checks what a save writes to
 * ModelUserSetting, ModelUser and the CHECK_THEME preference, and which result code closes the
 * screen. Before each test both Realm classes are emptied, so findFirst can only return what that
 * test saved. The click helper finds a view by id, clicks it and idles, so the expanding panels
 * and their confirm buttons settle before the next step. The theme test relies on the stored theme
 * becoming the screen's starting choice the next time it opens.
 */
package com.garvotro.dayday

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.garvotro.dayday.model.ModelUser
import com.garvotro.dayday.model.ModelUserSetting
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings screen: its inputs, the save into the user setting, and the result that restarts the host. */
@RunWith(RobolectricTestRunner::class)
class ActivitySettingTest {

    /**
     * One Realm instance per test object; the cleanup and every query share it.
     */
    private val realm = Realm.getDefaultInstance()

    @Before
    fun emptyStore() {
        // Both classes are cleared so a setting or user left by another test cannot be returned
        // first.
        realm.executeTransaction { r ->
            r.delete(ModelUserSetting::class.java)
            r.delete(ModelUser::class.java)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): ActivitySetting = Robolectric.buildActivity(ActivitySetting::class.java).setup().get().also { idle() }

    private fun ActivitySetting.click(id: Int) {
        findViewById<android.view.View>(id).performClick()
        idle()
    }

    /**
     * -1 comes back when no theme has been stored.
     */
    private fun savedTheme(activity: Activity) =
        activity.getSharedPreferences("CHECK_THEME", Context.MODE_PRIVATE).getInt("theme", -1)

    @Test
    fun savesTheEnteredAmountPeriodAndOptionsAndClosesWithOk() {
        val screen = open()
        screen.click(R.id.ll_setting_amount)
        screen.binding.etInputAmountSelf.setText("12000")
        screen.click(R.id.tv_amount_confirm)
        screen.click(R.id.ll_setting_date)
        screen.binding.etInputDateSelf.setText("15")
        screen.click(R.id.tv_date_confirm)
        screen.binding.cbAllReview.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the switch's slide
        assertEquals("12,000원", screen.binding.tvAmount.text.toString())
        // Start day 15 gives a period that ends on day 14 of the next month, one day before the
        // next start.
        assertEquals("15일 부터 다음달 14일 까지", screen.binding.tvDateRange.text.toString())

        screen.click(R.id.tv_setting_save)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        val setting = realm.where(ModelUserSetting::class.java).findFirst()!!
        assertEquals("12,000원", setting.defaultPrice)
        assertEquals("15", setting.selectedDay)
        // hidePrice is where the review checkbox's state is stored.
        assertEquals(true, setting.hidePrice)
        // The next opening shows what was stored.
        val again = open()
        assertEquals("12,000원", again.binding.tvAmount.text.toString())
        assertEquals("15일 부터 다음달 14일 까지", again.binding.tvDateRange.text.toString())
        assertTrue(again.binding.cbAllReview.isChecked)
    }

    @Test
    fun aChangedThemeClosesWith10101AndIsStoredAnUnchangedOneWithOk() {
        val first = open()
        first.click(R.id.theme_alt)
        first.click(R.id.tv_setting_save)
        // A theme change closes the screen with 10101 instead of RESULT_OK, and the alternative
        // theme is stored as 1.
        assertEquals(10101, shadowOf(first).resultCode)
        assertEquals(1, savedTheme(first))

        // The stored theme is the screen's starting choice, so saving it again is no change.
        val second = open()
        second.click(R.id.tv_setting_save)
        assertEquals(Activity.RESULT_OK, shadowOf(second).resultCode)
        assertEquals(1, savedTheme(second))

        val third = open()
        third.click(R.id.theme_default)
        third.click(R.id.tv_setting_save)
        assertEquals(10101, shadowOf(third).resultCode)
        // Picking the default theme after the alternative one counts as a change again and stores
        // 0.
        assertEquals(0, savedTheme(third))
    }

    @Test
    fun thePayPeriodStartDayMustBeFrom1To31AndDay1EndsAtTheMonthEnd() {
        val screen = open()
        screen.click(R.id.ll_setting_date)
        // An eleven-digit input and 32 both get the same refusal toast; the date panel stays
        // expanded, and the range label keeps its default of day 1 to the month's end.
        for (day in listOf("99999999999", "32")) {
            screen.binding.etInputDateSelf.setText(day)
            screen.click(R.id.tv_date_confirm)
            assertEquals("31 이하의 숫자를 입력해 주세요", ShadowToast.getTextOfLatestToast())
            assertTrue(screen.binding.expandDate.isExpanded)
            assertEquals("1일 부터 말일 까지", screen.binding.tvDateRange.text.toString())
        }

        // 31 is accepted: the period ends on day 30 of the next month, and the panel collapses.
        screen.binding.etInputDateSelf.setText("31")
        screen.click(R.id.tv_date_confirm)
        assertEquals("31일 부터 다음달 30일 까지", screen.binding.tvDateRange.text.toString())
        assertFalse(screen.binding.expandDate.isExpanded)

        // Day 1 is the one start day whose period ends on the month's last day instead of on the
        // day before.
        screen.binding.etInputDateSelf.setText("1")
        screen.click(R.id.tv_date_confirm)
        assertEquals("1일 부터 말일 까지", screen.binding.tvDateRange.text.toString())
        screen.click(R.id.tv_setting_save)
        assertEquals("1", realm.where(ModelUserSetting::class.java).findFirst()!!.selectedDay)
    }

    @Test
    fun quickEntryButtonsTakeCountTimesStoredPriceOrTheTypedAmountAndAreSavedOnTheUser() {
        // A fresh start: the main tab makes the local user, the settings save the hourly pay.
        PayFixture.home()
        val first = open()
        first.click(R.id.ll_setting_amount)
        first.binding.etInputAmountSelf.setText("11500")
        first.click(R.id.tv_amount_confirm)
        first.click(R.id.tv_setting_save)
        // The saved hourly pay of 11,500 is what the quick-entry button multiplies: 3 hours x
        // 11,500 = 34,500.
        val screen = open()
        screen.click(R.id.tv_time_mode_one)
        screen.binding.etSettingTime.setText("3")
        screen.click(R.id.tv_time_confirm)
        assertEquals("3 시간", screen.binding.tvTimeOne.text.toString())
        assertEquals("34,500원", screen.binding.btnOne.text.toString())

        screen.click(R.id.tv_input_mode_two)
        screen.binding.etSettingInput.setText("50000")
        screen.click(R.id.tv_input_confirm)
        // In input mode, the typed amount is shown as-is with grouping and the currency suffix.
        assertEquals("50,000원", screen.binding.btnTwo.text.toString())

        screen.click(R.id.tv_setting_save)
        // The local user is found by the fixed userID that PayFixture.home's main tab creates.
        val user = realm.where(ModelUser::class.java).equalTo("userID", "DAYDAYmmDAYDAY").findFirst()!!
        assertEquals("34,500원", user.userFixedFirst)
        assertEquals("3 시간", user.userFixedFirstTime)
        assertEquals("50,000원", user.userFixedSecond)
    }
}
