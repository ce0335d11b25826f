/*
 * Tests ActivityDetail against Firestore and Storage, using helpers inherited from
 * RealSpinnerTest. Each test calls wipe on the User and BlockInfo collections, signs in as a
 * reader, and stores different nicknames for the reader and the post's author. open() starts the
 * screen with the extras that a feed row passes. Whether the reader is the author decides what the
 * menu action does: for the author it asks to confirm a delete, for anyone else it files a report.
 * Further tests cover replies, toggling a like and the notice shown to a user blocked from
 * replying.
 */
package com.garvotro.dayday

import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ReplyViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A post opened from the feed: nickname, replies, like, the delete/report menu and the block state. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailTest : RealSpinnerTest() {
    private val author = "author-uid"
    /**
     * A fresh id on every run keeps the replies, likes and reports stored under this post from
     * clashing with earlier runs.
     */
    private val postId = "post-" + System.nanoTime()
    private lateinit var uid: String

    @Before
    fun setUp() {
        wipe("User", "BlockInfo")
        uid = signIn("detail-reader")
        // The two nicknames differ, so the assertions can tell whether the author's or the
        // replier's name is shown.
        db.collection("User").document(author).set(hashMapOf("userNickname" to "작성자"))
        db.collection("User").document(uid).set(hashMapOf("userNickname" to "독자"))
    }

    @After
    fun tearDown() = signOut()

    /** Started with the extras FragmentHome's post row passes. */
    private fun open(userId: String = author, savedID: String = ""): ActivityDetail {
        val intent = intentOf(ActivityDetail::class.java, "image" to postId, "text" to "본문",
            "dateTime" to "1", "category" to "일반", "userId" to userId, "userTitle" to "제목", "savedID" to savedID, "from" to "media")
        return Robolectric.buildActivity(ActivityDetail::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Replies are stored in a subcollection named after the post under MediaInfo/rep. Reading
     * .result directly needs the task to be complete, so this is only called after idle().
     */
    private fun repliesOf(id: String) = db.collection("MediaInfo").document("rep").collection(id).get().result.documents

    /** Picks the menu's action item as a tap on the device does. */
    private fun pickMenuAction(detail: ActivityDetail) {
        val spinner = detail.binding.spinner as Spinner
        // Calls the listener directly with position 0, the action item, instead of opening the
        // spinner's popup.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 0, 0)
        idle()
    }

    @Test
    fun showsTheNicknameAndAPostedReplyJoinsTheList() {
        post(postId, author, 1L)
        val detail = open()
        assertEquals("작성자", detail.binding.nicknameText.text.toString())

        // The CRLF pairs and the blank line are stored as a single newline, as the assertion on
        // the reply below shows.
        detail.binding.editCommentDetail.setText("첫\r\n\r\n댓글")
        detail.binding.submitButton.performClick()
        idle()

        val reply = repliesOf(postId).single().data!!
        assertEquals("첫\n댓글", reply["rep"])
        assertEquals(uid, reply["userID"])
        assertEquals("1", detail.binding.replyCountText.text.toString())
        val list = detail.binding.replyList as RecyclerView
        // The list is measured and laid out by hand. Without this no view holders exist and the
        // lookup below returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0) as ReplyViewHolder
        assertEquals("첫\n댓글", (row.binding.viewThree as TextView).text.toString())
        // The row shows the replier's nickname from their own User document, not the author's.
        assertEquals("독자", (row.binding.tvNickname as TextView).text.toString())
    }

    @Test
    fun theLikeButtonTogglesTheUsersLike() {
        val detail = open()
        // No post document is written here. The like is stored at MediaInfo/fav/postId/uid, and a
        // second tap sets it to false and returns the count to zero.
        detail.binding.ivLike.performClick()
        idle()
        assertEquals(true, doc("MediaInfo/fav/$postId/$uid")!!["isLike"])
        assertEquals("1", detail.binding.tvLike.text.toString())

        detail.binding.ivLike.performClick()
        idle()
        assertEquals(false, doc("MediaInfo/fav/$postId/$uid")!!["isLike"])
        assertEquals("0", detail.binding.tvLike.text.toString())
    }

    @Test
    fun theAuthorDeletesThePostAndItsPictureAfterConfirming() {
        // The signed-in user is the author, so the menu action opens the delete confirmation.
        post(postId, uid, 1L)
        // The picture's path uses the same name passed as savedID, which ties the stored file to
        // the post.
        storeFile("userMedia/pic-$postId", byteArrayOf(1))
        val detail = open(userId = uid, savedID = "pic-$postId")

        pickMenuAction(detail)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()

        assertNull(doc("UserMedia/$postId"))
        assertFalse(storage("userMedia/pic-$postId").downloadUrl.isSuccessful)
        assertTrue(detail.isFinishing)
        // The screen finishes with RESULT_DELETED as its result code.
        assertEquals(ActivityDetail.RESULT_DELETED, shadowOf(detail).resultCode)
    }

    @Test
    fun anotherUserReportsThePost() {
        post(postId, author, 1L)
        val detail = open()
        // For a reader who is not the author no dialog is confirmed, yet the report exists
        // straight after the action.
        pickMenuAction(detail)

        val report = doc("MediaInfo/report/$postId/$uid")!!
        assertEquals(postId, report["userMediaID"])
        assertEquals(uid, report["userID"])
        // A report leaves the post in place and the screen open.
        assertNotNull(doc("UserMedia/$postId"))
        assertFalse(detail.isFinishing)
    }

    @Test
    fun aUserBlockedFromReplyingGetsTheNoticeInsteadOfTheSendButton() {
        db.collection("BlockInfo").document(uid).set(hashMapOf("rep" to true))
        val detail = open()
        assertEquals("댓글차단 상태입니다.", detail.binding.editCommentDetail.text.toString())
        // With rep set to true, the comment field holds the notice text and the send button gets
        // no click listener.
        assertFalse(detail.binding.submitButton.hasOnClickListeners())
    }
}
