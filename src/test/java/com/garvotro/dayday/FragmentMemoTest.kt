/*
 * Robolectric tests for FragmentMemo, reached by selecting R.id.fragmentMemo in ActivityHome's
 * bottom navigation. @Before empties four Realm model classes. Each test then seeds ModelComment
 * and ModelContents rows under date keys built from today, and asserts on the list adapter, the
 * MemoBottomSheet and WorkTimeBottomSheet, started activities, and the calendar's height. Sheets
 * are looked up by tag or type only after the main looper is idled, because showing them is
 * queued. Memo keys use a two-digit month and an unpadded day, while work records use an unpadded
 * month and day.
 */
package com.garvotro.dayday

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ui.MemoBottomSheet
import app.ui.WorkTimeBottomSheet
import app.ui2.CommentMemoHolder
import app.ui2.CommentNormalHolder
import com.garvotro.dayday.model.ModelColorSetting
import com.garvotro.dayday.model.ModelComment
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelUser
import com.google.firebase.auth.FirebaseAuth
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** The memo tab: the month's list, the memo and work-time sheets, the folding calendar and the community entry. */
@RunWith(RobolectricTestRunner::class)
class FragmentMemoTest {

    @Before
    fun emptyStore() {
        Realm.getDefaultInstance().executeTransaction { r ->
            r.delete(ModelComment::class.java)
            r.delete(ModelContents::class.java)
            r.delete(ModelUser::class.java)
            // ModelColorSetting is cleared too, because one test seeds its own tag colour and
            // expects to find only that.
            r.delete(ModelColorSetting::class.java)
        }
    }

    private fun showMemoTab(): Pair<ActivityHome, FragmentMemo> {
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        // Selecting the nav item swaps in the memo fragment. It can be found after idle() under
        // its menu id string.
        home.binding.bottomNavigation.selectedItemId = R.id.fragmentMemo
        idle()
        return home to home.supportFragmentManager.findFragmentByTag(R.id.fragmentMemo.toString()) as FragmentMemo
    }

    /**
     * The !! fails the test if the row at that position is not bound.
     */
    private fun FragmentMemo.row(position: Int) = binding.memoRecyclerView.findViewHolderForAdapterPosition(position)!!

    @Test
    fun listsTheMonthAndSavesAMemoFromTheSheet() {
        val today = LocalDate.now()
        val y = today.year.toString()
        val m = today.monthValue.toString()
        val d = today.dayOfMonth.toString()
        // For 9 March 2026 this gives "2026" + "03" + "9" = "2026039".
        val key = y + "%02d".format(today.monthValue) + d
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { r ->
            r.createObject(ModelComment::class.java, "1").apply { comYDM = key; comText = "earlier memo"; comtDate = "1700000000000" }
            // The work record's primary key and contYearMonth use the unpadded month, so the same
            // day is keyed "202639".
            r.createObject(ModelContents::class.java, y + m + d).apply {
                contYear = y; contMonth = m; contDay = d; contYearMonth = y + m; contType = "101"; contHour = "8"
            }
        }

        val (host, memo) = showMemoTab()

        // Opening the tab is expected to create a local ModelUser with this userID.
        assertNotNull(realm.where(ModelUser::class.java).equalTo("userID", "DAYDAYmmDAYDAY").findFirst())
        // Spacer row, then the memo row, then the work-entry row.
        assertEquals(3, memo.binding.memoRecyclerView.adapter!!.itemCount)

        // A null second argument opens the sheet for a new memo on that day.
        memo.onPairSelected(d, null)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("MemoBottomSheetFragment") as MemoBottomSheet
        sheet.binding!!.etBottomMemo.setText("new memo")
        sheet.binding!!.llBottomMemoSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val saved = realm.where(ModelComment::class.java).equalTo("comText", "new memo").findFirst()
        assertEquals(key, saved!!.comYDM)
        // Saving adds one row to the list, so the count goes from 3 to 4.
        assertEquals(4, memo.binding.memoRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun theMemoSheetDeletesTheOpenedMemo() {
        val today = LocalDate.now()
        val key = "" + today.year + "%02d".format(today.monthValue) + today.dayOfMonth
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { r ->
            r.createObject(ModelComment::class.java, "1700000000001").apply { comYDM = key; comText = "to delete"; comtDate = key; comDateTime = "1700000000001" }
            r.createObject(ModelComment::class.java, "1700000000002").apply { comYDM = key; comText = "to keep"; comtDate = key; comDateTime = "1700000000002" }
        }
        val (host, memo) = showMemoTab()

        // Passing the first memo's id opens the sheet on that memo, so the delete button removes
        // only it.
        memo.onPairSelected(today.dayOfMonth.toString(), "1700000000001")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("MemoBottomSheetFragment") as MemoBottomSheet
        sheet.binding!!.ivMemoDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("to keep"), realm.where(ModelComment::class.java).findAll().map { it.comText })
    }

    @Test
    fun aNewUsersCommunityEntryGivesANicknameTheMyPageShows() {
        signInThroughTheScreen("memo-tab-user")
        try {
            // Builds a new ActivityMy on each call, so it reads the profile as it is at that
            // moment.
            fun myPage() = Robolectric.buildActivity(ActivityMy::class.java).setup().get().also { idle() }.binding
            // Before the community entry, the new user has an empty nickname and intro.
            assertEquals("" to "", myPage().let { it.tvNickname.text.toString() to it.tvIntro.text.toString() })
            val (host, memo) = showMemoTab()

            memo.binding.rlGateDay.performClick()
            idle()

            // The nickname generated by the entry is read back from the signed-in user's User
            // document.
            val nickname = doc("User/" + FirebaseAuth.getInstance().currentUser!!.uid)!!["userNickname"] as String
            assertTrue(nickname.startsWith("데이데이"))
            assertEquals(ActivityCommunity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
            // The my page must show the same nickname that was stored.
            assertEquals(nickname, myPage().tvNickname.text.toString())
        } finally {
            signOut()
        }
    }

    @Test
    fun aWorkRowOpensTheWorkTimeSheetWithItsRecordAndSavesAChange() {
        val today = LocalDate.now()
        val (y, m, d) = listOf(today.year, today.monthValue, today.dayOfMonth).map { it.toString() }
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { r ->
            r.createObject(ModelContents::class.java, y + m + d).apply {
                contYear = y; contMonth = m; contDay = d; contYearMonth = y + m; contType = "101"; contHour = "8"; contCharge = "80,000"
            }
        }
        val (home, memo) = showMemoTab()

        (memo.row(1) as CommentMemoHolder).binding.contentLayout.performClick()
        idle()
        // single() fails if there is no work-time sheet or more than one.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<WorkTimeBottomSheet>().single()
        assertEquals("80,000", sheet.binding!!.etWorkPrice.text.toString())
        sheet.binding!!.etWorkPrice.setText("90,000")
        sheet.binding!!.tvWorkSave.performClick()
        idle()

        // The edited price is written back to the one stored work record.
        assertEquals("90,000", realm.where(ModelContents::class.java).findFirst()!!.contCharge)
    }

    @Test
    fun theMonthsMemosListInDayOrder() {
        val today = LocalDate.now()
        val month = "" + today.year + "%02d".format(today.monthValue)
        Realm.getDefaultInstance().executeTransaction { r ->
            for (day in listOf("11", "3", "10")) {
                r.createObject(ModelComment::class.java, day).apply { comYDM = month + day; comtDate = "1700000000000" }
            }
        }
        val (_, memo) = showMemoTab()

        // Rows 1 to 3 follow the spacer row.
        assertEquals(listOf("3일", "10일", "11일"), (1..3).map { (memo.row(it) as CommentNormalHolder).binding.titleText.text.toString() })
    }

    @Test
    fun movingFromJanuaryToDecemberListsDecembersMemos() {
        val today = LocalDate.now()
        // 2 January's key ("yyyy012") does not start with December's prefix ("yyyy12").
        Realm.getDefaultInstance().executeTransaction { r ->
            for (key in listOf("${today.year}012", "${today.year}1220")) {
                r.createObject(ModelComment::class.java, key).apply { comYDM = key; comtDate = "1700000000000" }
            }
        }
        val (_, memo) = showMemoTab()
        // Goes back to January, then forward eleven months to December of the same year.
        repeat(today.monthValue - 1) { memo.binding.rlMemoLeft.performClick() }
        repeat(11) { memo.binding.rlMemoRight.performClick() }
        idle()

        // The last row must be 20 December, so the 2 January memo is not listed under December.
        assertEquals("20일", (memo.row(memo.binding.memoRecyclerView.adapter!!.itemCount - 1) as CommentNormalHolder).binding.titleText.text.toString())
    }

    @Test
    fun anUntaggedMemoShowsTheSixthTagAndEachSheetButtonDoesWhatItsIdNames() {
        val today = LocalDate.now()
        val key = "" + today.year + "%02d".format(today.monthValue) + today.dayOfMonth
        Realm.getDefaultInstance().executeTransaction { r ->
            // The sheet saves a memo with no tag chosen under the sixth default tag.
            r.createObject(ModelComment::class.java, "1700000000003").apply { comYDM = key; comtDate = key; comDateTime = "1700000000003"; comTag = "defaultSix_dayday_tag" }
            // The colour setting whose colorTag is the sixth default tag's string supplies the
            // title and colour the sheet shows.
            r.createObject(ModelColorSetting::class.java, "six").apply {
                colorTag = RuntimeEnvironment.getApplication().getString(R.string.default_six_tag); colorTitle = "기타"; color = Color.BLUE
            }
        }
        val (home, memo) = showMemoTab()
        (memo.row(1) as CommentNormalHolder).binding.contentLayout.performClick()
        idle()
        val sheet = home.supportFragmentManager.findFragmentByTag("MemoBottomSheetFragment") as MemoBottomSheet
        val b = sheet.binding!!
        assertEquals("기타", b.tvMemoSub.text.toString())
        assertEquals(Color.BLUE, (b.memoIcon.background as ColorDrawable).color)

        // Each call takes the next started activity off the shadow's queue, so every button's
        // check sees only its own launch.
        fun opened() = shadowOf(home).nextStartedActivity.component!!.className
        b.memoIcon.performClick()
        assertEquals(ActivityColorChoose::class.java.name, opened())
        b.rrMemoAddEdit.performClick()
        assertEquals(ActivityPhotoEdit::class.java.name, opened())
        b.rrEditImageDel.performClick()
        // Deleting the image clears imagePath and hides the image container.
        assertEquals("" to View.GONE, sheet.imagePath to b.rrEditImageContainer.visibility)
        b.llBottomMemoCancel.performClick()
        idle()
        // Cancel dismisses the sheet, so it is no longer added once the looper is idle.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theCalendarFoldsToTheWeekRowAndBack() {
        val (home, memo) = showMemoTab()
        val calendar = memo.calendarView
        // The calendar's height in full-month mode, used as the baseline for both drags.
        val monthHeight = calendar.height
        // The drag starts 50 px below the calendar's top in window coordinates, so the touch lands
        // on the calendar.
        val top = IntArray(2).also { calendar.getLocationInWindow(it) }[1] + 50f
        fun drag(dy: Float) {
            val t = SystemClock.uptimeMillis()
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to top, MotionEvent.ACTION_MOVE to top + dy / 2, MotionEvent.ACTION_UP to top + dy)) {
                // DOWN, a MOVE halfway, and UP at the full offset, all sent through the decor view
                // so the fragment's normal touch handling sees them.
                home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
            }
            // Advances the main looper by 100 ms so the fold animation can settle before the
            // height is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        drag(-200f)
        // An upward drag of 200 px must fold the calendar to below a third of its month height.
        // The downward drag must restore the exact height.
        assertTrue(calendar.height < monthHeight / 3)
        drag(200f)
        assertEquals(monthHeight, calendar.height)
    }
}
