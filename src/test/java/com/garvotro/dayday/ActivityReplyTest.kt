/*
 * Follows a reply from ActivityDetail's reply button, through ActivityReply, into Firestore and
 * back to the post's reply count. The class extends RealSpinnerTest because it builds
 * ActivityDetail. setUp seeds the author's and the replier's nicknames and one text post by the
 * author, and replies are read from the MediaInfo/rep subcollection named after the post id.
 */
package com.garvotro.dayday

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reply screen a post's reply button opens. */
@RunWith(RobolectricTestRunner::class)
class ActivityReplyTest : RealSpinnerTest() {
    /**
     * The nanoTime suffix gives each run its own reply subcollection; setUp wipes only User, so
     * replies from earlier runs stay under other ids and single() still sees exactly one.
     */
    private val postId = "reply-post-" + System.nanoTime()
    private lateinit var uid: String

    @Before
    fun setUp() {
        wipe("User")
        uid = signIn("reply-user")
        db.collection("User").document("author").set(hashMapOf("userNickname" to "작성자"))
        db.collection("User").document(uid).set(hashMapOf("userNickname" to "답글러"))
        post(postId, "author", 1L)
    }

    @After
    fun tearDown() = signOut()

    /**
     * The reads go through the task's result with no idle, so by then the reply write must already
     * have finished in the idle that followed the click.
     */
    private fun replies() = db.collection("MediaInfo").document("rep").collection(postId).get().result.documents

    @Test
    fun aReplySentFromTheReplyScreenShowsUnderThePost() {
        val post = intentOf(ActivityDetail::class.java, "image" to postId, "text" to "본문",
            "dateTime" to "1", "userId" to "author", "from" to "media")
        // The controller is kept so the detail screen can later be paused and resumed on the same
        // instance.
        val detailController = Robolectric.buildActivity(ActivityDetail::class.java, post).setup()
        val detail = detailController.get()
        idle()
        detail.binding.tvDetailReply.performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(ActivityReply::class.java.name, opened.component!!.className)

        val reply = Robolectric.buildActivity(ActivityReply::class.java, opened).setup().get()
        idle()
        assertEquals("본문", reply.binding.tvReplyText.text.toString())
        reply.binding.editReplyReply.setText("답글")
        reply.binding.replyButton.performClick()
        idle()

        val stored = replies().single().data!!
        assertEquals("답글", stored["rep"])
        assertEquals(uid, stored["userID"])
        assertTrue(reply.isFinishing)

        // Taking the detail screen through stop, restart and resume is what refreshes the reply
        // count here; the count is read after the idle.
        detailController.pause().stop().restart().start().resume()
        idle()
        assertEquals("1", detail.binding.replyCountText.text.toString())
    }
}
