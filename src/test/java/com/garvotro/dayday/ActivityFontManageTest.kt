/*
 * Tests ActivityFontManage against a FontCatalogueServer started before each test.
 * FontCatalogue.baseUrl is pointed at that server and set back to its earlier value afterwards.
 * The catalogue fetch and each font's size check answer off the main thread. waitFor therefore
 * alternates real sleeps with main-looper idling until a condition holds. The tests compare the
 * grid with the server's own JSON and narrow the grid by language. They check that language
 * choices and favourites survive reopening the screen. The size threshold of FontDownloadCallback
 * is checked by feeding it responses directly.
 */
package com.garvotro.dayday

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ui.FontDownloadCallback
import app.ui2.FontCatalogue
import com.garvotro.dayday.model.Font
import fontserver.FontCatalogueServer
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.net.URL
import java.time.Duration
import kotlin.jvm.internal.Ref

/** The font manager against the stand-in catalogue server: families, languages, favourites, size check. */
@RunWith(RobolectricTestRunner::class)
class ActivityFontManageTest {

    private lateinit var server: FontCatalogueServer
    private var defaultBaseUrl = ""

    @Before
    fun startCatalogue() {
        server = FontCatalogueServer.start(0)
        // FontCatalogue.baseUrl is static state shared by every test. The earlier value is saved
        // so @After can put it back, rather than leaving it pointing at a stopped server.
        defaultBaseUrl = FontCatalogue.baseUrl
        FontCatalogue.baseUrl = server.baseUrl()
    }

    @After
    fun stopCatalogue() {
        // Restored before the server stops, so baseUrl never points at a stopped server.
        FontCatalogue.baseUrl = defaultBaseUrl
        server.stop()
    }

    /**
     * idleFor also moves the looper clock forward 50 ms, so delayed tasks due within that window
     * run as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper until [done] holds (the catalogue and the size checks answer off the main thread). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // A 15-second deadline on the real clock. Once it passes, the assertion in the loop fails
        // with the waited-for name instead of hanging the test.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // The sleep gives the background threads real time, since idleFor only moves
            // Robolectric's clock.
            Thread.sleep(20)
            idle()
        }
    }

    /** Opens the manager as the editor's font list does (extra "fontList": the editor's font files) and waits for the grid. */
    private fun openManager(): ActivityFontManage {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.garvotro.dayday", ActivityFontManage::class.java.name)
            .putExtra("fontList", arrayOf<File>())
        val manager = Robolectric.buildActivity(ActivityFontManage::class.java, intent).setup().get()
        // The grid is ready once fontAdapter is non-null.
        waitFor("the catalogue") { manager.fontAdapter != null }
        idle()
        return manager
    }

    private fun listed(manager: ActivityFontManage) = manager.fontAdapter!!.fontList.fontArrayList

    /** The catalogue as the server sends it: family to language subsets. */
    private fun catalogue(): Map<String, List<String>> {
        // Reads the same endpoint directly, independent of the app's own request. associate keeps
        // the last entry if a family appears twice.
        val items = JSONObject(URL(server.baseUrl() + "webfonts?key=test").readText()).getJSONArray("items")
        return (0 until items.length()).map(items::getJSONObject).associate { item ->
            val subsets = item.getJSONArray("subsets")
            item.getString("family") to (0 until subsets.length()).map(subsets::getString)
        }
    }

    private fun clickFontRow(manager: ActivityFontManage, position: Int) {
        // The !! fails if the row has not been laid out.
        manager.binding.fontRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun snackbarText(manager: ActivityFontManage) =
        manager.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()

    @Test
    fun theGridListsTheCatalogueFamiliesAndTheirLanguages() {
        val catalogue = catalogue()
        val manager = openManager()

        assertEquals(catalogue.keys, listed(manager).map { it.fontFamily }.toSet())
        // Compared as sets, so the subsets list must hold exactly the union of every family's
        // languages, duplicates aside.
        assertEquals(catalogue.values.flatten().toSet(), manager.subsets!!.toSet())
        val firstRow = manager.binding.fontRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listed(manager)[0].fontFamily, firstRow.findViewById<TextView>(R.id.ui_TextView).text.toString())
    }

    @Test
    fun aChosenLanguageNarrowsTheGridAndIsKeptAcrossARestart() {
        val withArabic = catalogue().filterValues { "arabic" in it }.keys
        val manager = openManager()
        // Makes the filter meaningful: some families include arabic, but not all of them.
        assertTrue(withArabic.isNotEmpty() && withArabic.size < listed(manager).size)

        manager.binding.languageButton.performClick()
        idle()
        assertEquals(View.VISIBLE, manager.binding.languagePanel.visibility)
        // The chip list is a horizontal list: bring the "arabic" chip into view as a swipe would.
        val chips = manager.binding.languageRecyclerView
        // Assumes the chips follow the order of subsets, which the text assertion below confirms.
        val position = manager.subsets!!.indexOf("arabic")
        chips.scrollToPosition(position)
        idle()
        val arabic = chips.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.language_textView)
        assertEquals("arabic", arabic.text.toString())
        arabic.performClick()
        // The chip click only selects the language. The accept button applies it and hides the
        // panel.
        manager.binding.fontLangAcceptButton.performClick()
        idle()

        assertEquals(View.GONE, manager.binding.languagePanel.visibility)
        assertEquals(withArabic, listed(manager).map { it.fontFamily }.toSet())
        val reopened = openManager()
        assertEquals(withArabic, listed(reopened).map { it.fontFamily }.toSet())
        // The chosen language is kept, so a fresh screen opens with the grid already narrowed.
        assertEquals(listOf("arabic"), reopened.favLanguages)
    }

    @Test
    fun aTappedFontStaysAFavouriteAcrossARestartUntilTappedAgain() {
        val manager = openManager()
        // The family name is read before the tap, because the snackbar text and the later checks
        // refer to it.
        val family = listed(manager)[1].fontFamily

        clickFontRow(manager, 1)
        assertEquals("$family 추가됨", snackbarText(manager))
        // After the tap, the favourite row is drawn with no background.
        assertNull(manager.binding.fontRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.background)
        manager.binding.closeButton.performClick()
        assertTrue(manager.isFinishing)

        val reopened = openManager()
        // After reopening, exactly the tapped family is a favourite.
        assertEquals(listOf(family), listed(reopened).filter { it.isFavorite }.map { it.fontFamily })
        clickFontRow(reopened, 1)
        assertEquals("$family 제거됨", snackbarText(reopened))
        // A second tap removes the favourite, so a third screen shows none.
        assertTrue(listed(openManager()).none { it.isFavorite })
    }

    @Test
    fun theSizeCheckFillsEachLinkedFontsFileSize() {
        val manager = openManager()
        // Expects the catalogue's DejaVu Sans to link a file found under /usr/share/fonts, and
        // single throws unless exactly one file matches.
        val sans = listed(manager).single { it.fontFamily == "DejaVu Sans" }
        val file = File("/usr/share/fonts").walk().single { it.name == "DejaVuSans.ttf" }

        // totalProgress stays at zero until that font's size check answers, and then holds the
        // file's length.
        waitFor("the size check") { sans.totalProgress != 0L }
        assertEquals(file.length(), sans.totalProgress)
        assertTrue(sans.isDownloadable)
        // A family with no regular style has no link to check.
        val light = listed(manager).single { it.fontFamily == "DejaVu Sans Light" }
        // A family without a linked file keeps zero and is not downloadable.
        assertEquals(0L, light.totalProgress)
        assertFalse(light.isDownloadable)
    }

    @Test
    fun onlyAFileAbove150000BytesCountsAsDownloadable() {
        // Builds a fresh Font and hands one HEAD response, or a failure, straight to the callback.
        // The created call is never executed, so no network is involved.
        fun check(length: String?): Font {
            val font = Font("F")
            val request = Request.Builder().url("http://127.0.0.1/fonts/F.ttf").head().build()
            val callback = FontDownloadCallback(font, Ref.LongRef())
            if (length == null) {
                callback.onFailure(okhttp3.OkHttpClient().newCall(request), IOException("refused"))
            } else {
                callback.onResponse(okhttp3.OkHttpClient().newCall(request), Response.Builder().request(request)
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK").header("Content-Length", length).build())
            }
            return font
        }
        assertFalse(check("150000").isDownloadable)
        // At exactly 150000 bytes the length is still recorded, but the font is not downloadable.
        // Only a length above that counts.
        assertEquals(150000L, check("150000").totalProgress)
        assertTrue(check("150001").isDownloadable)
        val unreachable = check(null)
        assertFalse(unreachable.isDownloadable)
        // A failed check leaves the size at zero and the font not downloadable.
        assertEquals(0L, unreachable.totalProgress)
    }
}
