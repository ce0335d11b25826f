/*
 * Checks the my page that MainActivity's imageOne button opens for a signed-in user: it should
 * list only that user's own posts, newest first, each once. The setup gives the user twelve posts
 * and gives someone else one newer post. The test then switches pages, signs out and comes back
 * with buttonFour. It expects the same page object to be visible and to hold exactly ten entries.
 */
package com.garvotro.dayday

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MainActivity's my page (its my-page button, signed in): its own posts, each once, after switching pages and signing out. */
@RunWith(RobolectricTestRunner::class)
class FragmentMyTest {
    /**
     * Read once, so every post time is fixed against the same instant. p1 is at now-1000 and p12
     * at now-12000, while "theirs" at now-500 is newer than all of them.
     */
    private val now = System.currentTimeMillis()
    private lateinit var uid: String

    @Before
    fun setUp() {
        wipe("UserMedia", "User")
        uid = signIn("my-fragment-user")
        db.collection("User").document(uid).set(hashMapOf("userNickname" to "나", "userIntro" to "소개"))
        for (i in 1..12) post("p$i", uid, now - i * 1000L)
        post("theirs", "someone-else", now - 500)
    }

    @After
    fun tearDown() = signOut()

    /**
     * The cast fails the test unless frame_layout holds a FragmentMy after the click.
     */
    private fun showMyPage(): FragmentMy {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.imageOne.performClick()
        idle()
        return main.supportFragmentManager.findFragmentById(R.id.frame_layout) as FragmentMy
    }

    @Test
    fun shownAgainAfterSigningOutItListsEachPostOnce() {
        val page = showMyPage()
        val main = page.requireActivity() as MainActivity
        main.binding.buttonOne.performClick()
        idle()
        signOut()
        main.binding.buttonFour.performClick()
        idle()
        assertFalse(page.isHidden)
        // "theirs" is left out although it is the newest post. p11 and p12 are left out too.
        assertEquals((1..10).map { "p$it" }, page.items.map { it.docID })
    }
}
