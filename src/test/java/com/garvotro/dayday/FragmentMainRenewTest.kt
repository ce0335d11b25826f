/*
 * Robolectric tests for FragmentMainRenew, the fragment ActivityHome adds under the tag
 * R.id.fragmentMain.toString(). They work on the default Realm directly. The @Before transaction
 * empties four model classes, so each query starts from nothing. Tests set public members such as
 * selectedDate, call updateItem, onContentClick and select, drive the sheets those calls open, and
 * then read the stored ModelContents, ModelHoliday and ModelComment rows back. Work tables are not
 * in Realm. They reach the fragment as Gson JSON under the "courses" key of the "shared
 * preferences" file, written before the activity is built.
 */
package com.garvotro.dayday

import android.content.Context
import android.os.Looper
import app.ui.ContentUpdateTransaction
import app.ui.DeleteModelTransaction
import app.ui.MemoBottomSheet
import app.ui2.CommentNormalHolder
import app.ui.WorkTimeBottomSheet
import com.garvotro.dayday.main.FragmentMainRenew
import com.garvotro.dayday.model.ModelComment
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelHoliday
import com.garvotro.dayday.model.ModelUser
import com.garvotro.dayday.model.ModelWorkTable
import com.google.gson.Gson
import io.realm.Realm
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.HolidayServer
import java.nio.file.Paths
import java.time.LocalDate
import java.time.LocalTime

/** The main calendar tab: a day's work saved from a work table, saved by the work-time sheet, updated and deleted; its marks in the day cell; the holiday import. */
@RunWith(RobolectricTestRunner::class)
class FragmentMainRenewTest {
    /**
     * Opened once per test instance on the test thread. Results read from it stay live, so `day`
     * shows later writes without a new query.
     */
    private val realm = Realm.getDefaultInstance()

    /**
     * Runs the tasks queued on the main looper. It is called after every action that shows a
     * sheet, loads data or changes the list.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun emptyStore() = realm.executeTransaction { r ->
        r.delete(ModelContents::class.java)
        r.delete(ModelUser::class.java)
        r.delete(ModelHoliday::class.java)
        r.delete(ModelComment::class.java)
    }

    private fun mainTab(): FragmentMainRenew {
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        idle()
        // Fragments are looked up by the string form of their menu id, which is how ActivityHome
        // tags them.
        return home.supportFragmentManager.findFragmentByTag(R.id.fragmentMain.toString()) as FragmentMainRenew
    }

    @Test
    fun aWorkTableSavesTheDayTheWorkSheetSavesItsHoursThenItIsUpdatedAndDeleted() {
        // A table with price 60000 and 4.5 hours. The test expects these values to be copied into
        // the day's record.
        val table = ModelWorkTable().apply { title = "편의점"; type = "101"; nPrice = "60000"; nTime = "4.5"; colorName = "colorAccent"; contUpdatedTwo = true }
        // Written with commit(), which is synchronous, and before mainTab(), so the fragment finds
        // the table when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit()
            .putString("courses", Gson().toJson(arrayListOf(table))).commit()
        val main = mainTab()
        main.selectedDate = LocalDate.of(2026, 3, 9)

        // Saves the first work table on the selected date, 9 March 2026.
        main.updateItem(0, 0)

        // contYearMonth joins the year and the month without zero padding: March 2026 gives "2026"
        // + "3" = "20263".
        val saved = realm.where(ModelContents::class.java).equalTo("contYearMonth", "20263").findAll()
        assertEquals(1, saved.size)
        val day = saved[0]
        assertEquals("9", day.contDay)
        // The plain price 60000 is stored with a thousands separator as "60,000".
        assertEquals("60,000", day.contCharge)
        assertEquals("4.5", day.contHour)
        assertEquals("편의점", day.contTitle)
        // The new record must also be linked into the stored user's userContents list, not only
        // saved on its own.
        assertTrue(realm.where(ModelUser::class.java).findFirst()!!.userContents.contains(day))

        // The work-time sheet shows the 4.5 hours and saves them unchanged.
        main.onContentClick(day.contDateTime!!, "")
        idle()
        val sheet = main.requireActivity().supportFragmentManager.findFragmentByTag("WorkTimeBottomSheet") as WorkTimeBottomSheet
        assertEquals("4.5", sheet.binding!!.etWorkTime.text.toString())
        sheet.binding!!.tvWorkSave.performClick()
        // `day` is a live Realm object, so this checks what is stored after saving: the unchanged
        // 4.5.
        assertEquals("4.5", day.contHour)

        // ContentUpdateTransaction takes the charge and hour in Kotlin Ref holders, so the test
        // builds them by hand.
        val charge = Ref.ObjectRef<String>().apply { element = "70,000" }
        val hour = Ref.ObjectRef<String>().apply { element = "7" }
        // Moves the record to 10 March, type "102", charge 70,000 and 7 hours. The count staying
        // at 1 shows the record is updated in place, not inserted again.
        realm.executeTransaction(ContentUpdateTransaction(day, charge, hour, "102", "2026", "3", "10"))
        val updated = realm.where(ModelContents::class.java).findAll()
        assertEquals(1, updated.size)
        assertEquals("70,000", updated[0].contCharge)
        assertEquals("10", updated[0].contDay)

        // Deletes the record at index 0. Afterwards nothing is left under "20263".
        realm.executeTransaction(DeleteModelTransaction(updated[0], 0))
        assertNull(realm.where(ModelContents::class.java).equalTo("contYearMonth", "20263").findFirst())
    }

    @Test
    fun theLoadedNativeAdIsBoundIntoTheAdContainer() {
        val main = mainTab()
        // The ad is bound during setup, so the container's first child must already be a
        // NativeAdView holding the loaded ad's title.
        val ad = main.binding!!.adContainer.getChildAt(0) as com.google.android.gms.ads.nativead.NativeAdView
        assertEquals(android.view.View.VISIBLE, main.binding!!.adContainer.visibility)
        assertEquals("Stand-in ad", (ad.findViewById<android.widget.TextView>(R.id.tv_main_ad_title2)).text.toString())
        assertTrue(main.nativeAd != null)
    }

    @Test
    fun theHolidaysOfTheYearAreImportedFromTheHolidaySource() {
        // Serves the holidays JSON file on DEFAULT_PORT. The finally block stops the server even
        // when an assertion fails, so the port is free for later tests.
        val server = HolidayServer.start(HolidayServer.DEFAULT_PORT, Paths.get("stubs/standin/holidays.json"))
        try {
            mainTab()
            // The import finishes asynchronously. The loop polls for up to 10 s, sleeping 50 ms
            // and idling the main looper each round so its callbacks can run, and stops once any
            // holiday exists.
            val deadline = System.currentTimeMillis() + 10_000
            while (realm.where(ModelHoliday::class.java).findFirst() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                idle()
            }
            // Year, month and day are stored as unpadded strings, so 1 January 2026 is matched as
            // "2026", "1", "1".
            val newYear = realm.where(ModelHoliday::class.java).equalTo("holiYear", "2026")
                .equalTo("holiMonth", "1").equalTo("holiDay", "1").findFirst()
            assertTrue(newYear != null)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aRecordedDaysMarkAndMemoDotShowInsideItsCell() {
        val day = LocalDate.now().withDayOfMonth(3)
        PayFixture.shift(day, "8", "78,880", "09:00", "17:00")
        realm.executeTransaction { r ->
            r.createObject(ModelComment::class.java, "cell-memo").apply { comtDate = "${day.year}${"%02d".format(day.monthValue)}3"; comText = "memo" }
        }
        val calendar = mainTab().binding!!.cvCalendar
        // Walks the calendar's view tree recursively and collects every VISIBLE view that has the
        // given id.
        fun shown(id: Int) = mutableListOf<android.view.View>().also { found ->
            fun walk(v: android.view.View) {
                if (v.id == id && v.visibility == android.view.View.VISIBLE) found.add(v)
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(calendar)
        }
        for (id in intArrayOf(R.id.ex_three_dot_view, R.id.ex_three_dot_memo1)) {
            val seen = android.graphics.Rect()
            // getGlobalVisibleRect returning true, with a visible height equal to the full height,
            // means the mark is on screen and not clipped by its cell.
            assertTrue(shown(id).any { it.getGlobalVisibleRect(seen) && seen.height() == it.height })
        }
    }

    @Test
    fun aTableFromNoonToSixStoresASixHourSpan() {
        val table = ModelWorkTable().apply {
            title = "오후"; type = "101"; nPrice = "60000"; nTime = "6"; colorName = "colorAccent"; contUpdatedTwo = true
            timeBegin = LocalTime.of(12, 0); timeFinish = LocalTime.of(18, 0)
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit()
            .putString("courses", Gson().toJson(arrayListOf(table))).commit()
        val main = mainTab()
        main.selectedDate = LocalDate.of(2026, 3, 9)

        main.updateItem(0, 0)

        val day = realm.where(ModelContents::class.java).equalTo("contYearMonth", "20263").findFirst()!!
        // 12:00 to 18:00 is 6 h, that is 6 × 60 × 60 × 1000 = 21,600,000 ms between contTimeBegin
        // and contTimeFinish.
        assertEquals(6 * 60 * 60 * 1000L, day.contTimeFinish!! - day.contTimeBegin!!)
    }

    @Test
    fun aTapOnAMemoRowLeftOverFromTheDayBeforeIsIgnored() {
        val main = mainTab()
        val date = LocalDate.now()
        realm.executeTransaction { r ->
            r.createObject(ModelComment::class.java, "m1").apply { comtDate = "${date.year}${"%02d".format(date.monthValue)}${date.dayOfMonth}"; comText = "memo" }
        }
        main.selectedDate = date
        main.select(date)
        idle()
        val list = main.binding!!.memoRecyclerView
        // Exact 1080×1920 specs give the list a real size, so row 0 is bound and can be fetched.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The row's view is captured while the list still shows today's memo.
        val row = (list.findViewHolderForAdapterPosition(0) as app.tax.CommentHolder).binding.c as android.view.View

        // The selection moves to the next day before the old row is tapped. That tap must then
        // open no memo sheet.
        main.select(date.plusDays(1))
        row.performClick()
        idle()

        assertNull(main.requireActivity().supportFragmentManager.findFragmentByTag("MemoBottomSheetFragment"))
    }

    @Test
    fun memosOf21JanuaryAnd1DecemberListOnlyUnderTheirOwnDayAndMonth() {
        val main = mainTab()
        // Day 21 of the year is 21 January. Its keys would equal 1 December's without month
        // padding: year + "1" + "21" and year + "12" + "1" both give yyyy121.
        val january = LocalDate.now().withDayOfYear(21)
        val december = january.withMonth(12).withDayOfMonth(1)
        for ((day, text) in listOf(january to "january", december to "december")) {
            main.selectedDate = day
            // Each memo is entered through the memo button and its sheet after selectedDate is
            // set, so the fragment builds the key itself.
            main.binding!!.memoButton.performClick()
            idle()
            val sheet = main.requireActivity().supportFragmentManager.findFragmentByTag("MemoBottomSheetFragment") as MemoBottomSheet
            sheet.binding!!.etBottomMemo.setText(text)
            sheet.binding!!.llBottomMemoSave.performClick()
            idle()
        }
        main.select(december)
        idle()
        // Only December's memo may appear under 1 December.
        assertEquals(1, main.binding!!.memoRecyclerView.adapter!!.itemCount)

        val home = main.requireActivity() as ActivityHome
        home.binding.bottomNavigation.selectedItemId = R.id.fragmentMemo
        idle()
        val memo = home.supportFragmentManager.findFragmentByTag(R.id.fragmentMemo.toString()) as FragmentMemo
        // Presses the previous-month arrow (monthValue − 1) times to go from the current month
        // back to January.
        repeat(LocalDate.now().monthValue - 1) { memo.binding.rlMemoLeft.performClick() }
        idle()
        // The spacer row, then January's one memo.
        assertEquals(2, memo.binding.memoRecyclerView.adapter!!.itemCount)
        // Position 1 is the first row after the spacer.
        assertEquals("january", (memo.binding.memoRecyclerView.findViewHolderForAdapterPosition(1) as CommentNormalHolder).binding.commentText.text.toString())
    }
}
