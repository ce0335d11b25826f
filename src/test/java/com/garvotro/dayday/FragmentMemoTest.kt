package com.garvotro.dayday

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ui.MemoBottomSheet
import com.garvotro.dayday.model.ModelComment
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelUser
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The memo tab: the month's list, the memo sheet's save, and the community entry. */
@RunWith(RobolectricTestRunner::class)
class FragmentMemoTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.home_nav_host })
        }
    }

    @Before
    fun emptyStore() {
        Realm.getDefaultInstance().executeTransaction { r ->
            r.delete(ModelComment::class.java)
            r.delete(ModelContents::class.java)
            r.delete(ModelUser::class.java)
        }
    }

    private fun showMemoTab(): Pair<Host, FragmentMemo> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val memo = FragmentMemo()
        host.supportFragmentManager.beginTransaction().add(R.id.home_nav_host, memo, "memo").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to memo
    }

    @Test
    fun listsTheMonthAndSavesAMemoFromTheSheet() {
        val today = LocalDate.now()
        val y = today.year.toString()
        val m = today.monthValue.toString()
        val d = today.dayOfMonth.toString()
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { r ->
            r.createObject(ModelComment::class.java, "1").apply { comYDM = y + m + d; comText = "earlier memo"; comtDate = "1700000000000" }
            r.createObject(ModelContents::class.java, y + m + d).apply {
                contYear = y; contMonth = m; contDay = d; contYearMonth = y + m; contType = "101"; contHour = "8"
            }
        }

        val (host, memo) = showMemoTab()

        assertNotNull(realm.where(ModelUser::class.java).equalTo("userID", "DAYDAYmmDAYDAY").findFirst())
        // Spacer row, then the memo row, then the work-entry row.
        assertEquals(3, memo.binding.memoRecyclerView.adapter!!.itemCount)

        memo.onPairSelected(d, null)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("MemoBottomSheetFragment") as MemoBottomSheet
        sheet.binding!!.etBottomMemo.setText("new memo")
        sheet.binding!!.llBottomMemoSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val saved = realm.where(ModelComment::class.java).equalTo("comText", "new memo").findFirst()
        assertEquals(y + m + d, saved!!.comYDM)
        assertEquals(4, memo.binding.memoRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun theMemoSheetDeletesTheOpenedMemo() {
        val today = LocalDate.now()
        val key = "" + today.year + today.monthValue + today.dayOfMonth
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { r ->
            r.createObject(ModelComment::class.java, "1700000000001").apply { comYDM = key; comText = "to delete"; comtDate = key; comDateTime = "1700000000001" }
            r.createObject(ModelComment::class.java, "1700000000002").apply { comYDM = key; comText = "to keep"; comtDate = key; comDateTime = "1700000000002" }
        }
        val (host, memo) = showMemoTab()

        memo.onPairSelected(today.dayOfMonth.toString(), "1700000000001")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("MemoBottomSheetFragment") as MemoBottomSheet
        sheet.binding!!.ivMemoDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("to keep"), realm.where(ModelComment::class.java).findAll().map { it.comText })
    }

    @Test
    fun communityEntryGivesANewUserANicknameAndOpensTheCommunity() {
        val auth = FirebaseAuth.getInstance()
        val uid = auth.signInWithCredential(GoogleAuthProvider.getCredential("memo-tab-user", null)).result.user!!.uid
        val user = FirebaseFirestore.getInstance().collection("User").document(uid)
        user.set(hashMapOf("userNickname" to ""))
        try {
            val (host, memo) = showMemoTab()

            memo.binding.rlGateDay.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue((user.get().result.get("userNickname") as String).startsWith("데이데이"))
            assertEquals(ActivityCommunity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        } finally {
            auth.signOut()
        }
    }
}
