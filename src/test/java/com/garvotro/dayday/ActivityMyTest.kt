/*
 * Checks the my page against the User and UserMedia collections. setUp clears both collections,
 * signs in, and writes the profile that the header must show. Each test adds posts with an owner
 * and a time, opens ActivityMy, and checks both the activity's items and the rendered rows. row()
 * forces the list to lay out, so view holders exist before their text is read.
 */
package com.garvotro.dayday

import androidx.recyclerview.widget.RecyclerView
import app.ui2.UserMediaHolder
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The my page from the feed's top button: the profile line and the own posts. */
@RunWith(RobolectricTestRunner::class)
class ActivityMyTest {

    /**
     * One clock reading per test; offsets such as now - 3000 give a fixed order, and a larger
     * offset means an older post.
     */
    private val now = System.currentTimeMillis()
    private lateinit var uid: String

    @Before
    fun setUp() {
        wipe("UserMedia", "User")
        uid = signIn("my-page-user")
        db.collection("User").document(uid).set(hashMapOf("userNickname" to "나", "userIntro" to "소개"))
    }

    @After
    fun tearDown() = signOut()

    /**
     * The idle after setup lets the first page of posts, delivered through the main looper, reach
     * the list.
     */
    private fun open(): ActivityMy = Robolectric.buildActivity(ActivityMy::class.java).setup().get().also { idle() }

    private fun RecyclerView.row(position: Int): UserMediaHolder {
        // A RecyclerView only creates holders during layout. A 20000-pixel-tall layout makes room
        // for every row, including row 11, and without it the cast below fails on a null holder.
        measure(0, 0); layout(0, 0, 1000, 20000)
        return findViewHolderForAdapterPosition(position) as UserMediaHolder
    }

    private fun RecyclerView.title(position: Int) = row(position).binding.tvTitle.text.toString()

    private fun RecyclerView.text(position: Int) = row(position).binding.tvUserText.text.toString()

    @Test
    fun showsTheProfileAndOnlyTheOwnPostsNewestFirst() {
        // The post owned by "someone-else" must be left out, so the count is 2 and the list holds
        // the two own posts, newest first.
        post("mine-old", uid, now - 3000)
        post("theirs", "someone-else", now - 2000)
        post("mine-new", uid, now - 1000)
        val my = open()

        assertEquals("나", my.binding.tvNickname.text.toString())
        assertEquals("소개", my.binding.tvIntro.text.toString())
        assertEquals("2", my.binding.tvCount.text.toString())
        assertEquals(listOf("mine-new", "mine-old"), my.items.map { it.docID })
        assertEquals("text mine-new", my.binding.myMediaList.text(0))
    }

    @Test
    fun scrollingToTheEndAppendsTheNextOlderPage() {
        // Post i is i seconds old, so p1 is the newest and p12 the oldest; the first page holds p1
        // to p10.
        for (i in 1..12) post("p$i", uid, now - i * 1000L)
        val my = open()
        assertEquals(10, my.items.size)

        val scroll = my.binding.nestedMyPage
        // The child's bottom minus the viewport height is the largest scroll offset, which puts
        // the view at the end and triggers the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).bottom - scroll.height)
        idle()
        assertEquals((1..12).map { "p$it" }, my.items.map { it.docID })
        assertEquals("text p12", my.binding.myMediaList.text(11))
    }

    @Test
    fun aPostDeletedInItsDetailLeavesTheList() {
        post("kept", uid, now - 2000)
        post("deleted", uid, now - 1000)
        val my = open()
        my.binding.myMediaList.row(0).binding.layoutItem.performClick()
        val detail = shadowOf(my).nextStartedActivityForResult
        // Row 0 is the newest post, "deleted", so the detail intent must carry that id under the
        // "image" extra.
        assertEquals("deleted", detail.intent.getStringExtra("image"))

        db.collection("UserMedia").document("deleted").delete()
        // The document is removed from the store before RESULT_DELETED is delivered, and
        // afterwards only "kept" may remain.
        shadowOf(my).receiveResult(detail.intent, ActivityDetail.RESULT_DELETED, null)
        idle()
        assertEquals(listOf("kept"), my.items.map { it.docID })
    }

    @Test
    fun rowsShowThePostsOwnTitle() {
        post("titled", uid, now - 1000)
        val my = open()
        assertEquals("title titled", my.binding.myMediaList.title(0))
    }
}
