/*
 * Robolectric tests for the home feed fragment that MainActivity shows as its first page. Each
 * test seeds posts with post(...) at times counted back from `now`, builds the activity through
 * showFeed, and then checks the fragment's mediaList, its bound rows or the activities it starts.
 * setUp wipes three collections and signs in, and tearDown signs out, so each test starts from the
 * same empty store with a known user id. The row helper forces a layout before it looks up a
 * holder, because RecyclerView binds holders only during layout.
 */
package com.garvotro.dayday

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.UserMediaHolder
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The community feed: finished posts newest first, category tabs, paging, the new-post button. */
@RunWith(RobolectricTestRunner::class)
class FragmentHomeTest {

    /**
     * Captured once per test instance. Posts are dated at fixed offsets before it, so their
     * relative order does not depend on when the test runs.
     */
    private val now = System.currentTimeMillis()
    private lateinit var uid: String

    @Before
    fun setUp() {
        wipe("UserMedia", "Notice", "User")
        // The id returned here becomes the author of every seeded post and is later compared with
        // the userId extra passed to the detail screen.
        uid = signIn("feed-user")
    }

    @After
    fun tearDown() = signOut()

    /** MainActivity shows the feed as its first page. */
    private fun showFeed(): Pair<MainActivity, FragmentHome> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The feed is returned only after idle(), so assertions see the loaded list rather than
        // one still being filled.
        idle()
        // The cast throws ClassCastException if the first page is not a FragmentHome.
        return main to main.homePage as FragmentHome
    }

    private fun FragmentHome.list() = binding!!.mainView as RecyclerView

    /**
     * Reads the fragment's backing list instead of the views, so order checks do not depend on
     * what is laid out.
     */
    private fun FragmentHome.shownIds() = mediaList.map { it.docID }

    private fun FragmentHome.row(position: Int): UserMediaHolder {
        // measure(0, 0) passes UNSPECIFIED specs. The 10000-pixel-tall layout leaves room to bind
        // all twelve rows of the paging test. Without a layout, findViewHolderForAdapterPosition
        // returns null and the cast throws.
        list().measure(0, 0); list().layout(0, 0, 1000, 10000)
        return list().findViewHolderForAdapterPosition(position) as UserMediaHolder
    }

    @Test
    fun showsFinishedPostsNewestFirstAndOpensOneAsItsDetail() {
        post("old", uid, now - 3000)
        // This post is dated between the other two but marked unsuccessful, so the expected list
        // ["new", "old"] shows that it is filtered out and that newer posts come first.
        post("unfinished", uid, now - 2000, success = false)
        post("new", uid, now - 1000)
        val (host, home) = showFeed()

        assertEquals(listOf("new", "old"), home.shownIds())
        assertEquals("title new", home.row(0).binding.tvTitle.text.toString())

        home.row(0).binding.layoutItem.performClick()
        // nextStartedActivityForResult also proves that the detail screen was started for a result
        // and not with a plain startActivity.
        val opened = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(ActivityDetail::class.java.name, opened.component!!.className)
        assertEquals("new", opened.getStringExtra("image"))
        assertEquals(uid, opened.getStringExtra("userId"))
        assertEquals("media", opened.getStringExtra("from"))
    }

    @Test
    fun aCategoryTabShowsOnlyItsPosts() {
        // The first-category post is older, so the all-posts tab lists "life" before "qna".
        post("qna", uid, now - 3000, category = "질문답변")
        post("life", uid, now - 2000, category = "일상")
        val (_, home) = showFeed()
        assertEquals(listOf("life", "qna"), home.shownIds())

        // The tab reloads the list, so the test idles before comparing. The tab indicators must
        // switch: ivTitleQna becomes visible and ivTitleAll becomes invisible.
        home.binding!!.rrTitleQna.performClick()
        idle()
        assertEquals(listOf("qna"), home.shownIds())
        assertEquals(View.VISIBLE, home.binding!!.ivTitleQna.visibility)
        assertEquals(View.INVISIBLE, home.binding!!.ivTitleAll.visibility)
    }

    @Test
    fun scrollingToTheEndAppendsTheNextOlderPage() {
        // p1 is 1 s old and p12 is 12 s old, so p1 is newest. The first page holds only the ten
        // newest, p1..p10.
        for (i in 1..12) post("p$i", uid, now - i * 1000L)
        val (_, home) = showFeed()
        assertEquals((1..10).map { "p$it" }, home.shownIds())

        val scroll = home.binding!!.nsvMain
        // Scrolls the NestedScrollView to its largest offset: the content's bottom minus the
        // viewport height. This reaching of the end is what loads p11 and p12.
        scroll.scrollTo(0, scroll.getChildAt(0).bottom - scroll.height)
        idle()
        assertEquals((1..12).map { "p$it" }, home.shownIds())
        assertEquals("title p12", home.row(11).binding.tvTitle.text.toString())
    }

    @Test
    fun theNewPostButtonAsksForALoginThenOpensTheUploadWhoseResultReloadsTheFeed() {
        post("before", uid, now - 5000)
        // Signed out before the feed is built, so the new-post button sees no user and must show
        // the login prompt instead of starting anything.
        signOut()
        val (host, home) = showFeed()
        home.binding!!.rrCommuNew.performClick()
        assertEquals(View.VISIBLE, home.binding!!.rlDetailAsk.visibility)
        assertNull(shadowOf(host).nextStartedActivity)

        // Signing in again with the same name lets the second click go straight to the upload
        // screen.
        signIn("feed-user")
        home.binding!!.rrCommuNew.performClick()
        val upload = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(ActivityUpload::class.java.name, upload.component!!.className)
        // The post is stored before the upload result arrives, so the reload that the result
        // triggers must fetch it and place it ahead of "before".
        post("posted", uid, now - 1000)
        shadowOf(host).receiveResult(upload, 11002, null)
        idle()
        assertEquals(listOf("posted", "before"), home.shownIds())
    }
}
