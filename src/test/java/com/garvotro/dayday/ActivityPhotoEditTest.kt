/*
 * Runs ActivityPhotoEdit under Robolectric with native graphics, so bitmaps hold real pixels that
 * the tests can read and compare. Each test opens the editor with the same intent and drives it
 * through clicks and built touch events, idling the main looper after each step. Work that
 * finishes off the main thread, such as the font catalogue, the cropped photo and the filter
 * thumbnails, is polled with waitFor. Activities the editor starts for a result are read from the
 * shadow and answered with receiveResult. In this way the tests cover the gallery pick, the crop
 * screen and the font manager.
 */
package com.garvotro.dayday

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.EditableTextLayer
import app.ui2.FontCatalogue
import com.liulishuo.okdownload.OkDownloadProvider
import com.larswerkman.holocolorpicker.ColorPicker
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import fontserver.FontCatalogueServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The photo editor as the memo sheet opens it: text layers, colours, fonts, photo with crop and filters, save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityPhotoEditTest {

    /**
     * idleFor moves the looper clock ahead 50 ms, so short delayed posts also run, not only tasks
     * that are already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Polls in real time for up to 15 s. It sleeps 20 ms and idles each round, so results that
     * background threads post to the main thread get run, and it fails with the label once the
     * deadline passes.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    /** Android creates the providers the manifest declares when the app starts; the photo loader reads OkDownload's context. */
    @Before
    fun declaredProviders() {
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.garvotro.dayday.com.liulishuo.okdownload")
    }

    /** As the memo sheet starts it: extra "from" = "29292". */
    private fun openFromMemoSheet(): ActivityPhotoEdit {
        // An explicit component plus the "from" extra; the editor reads that extra as given.
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.garvotro.dayday", ActivityPhotoEdit::class.java.name)
            .putExtra("from", "29292")
        val editor = Robolectric.buildActivity(ActivityPhotoEdit::class.java, intent).setup().get()
        idle()
        return editor
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun addTextLayer(editor: ActivityPhotoEdit): EditableTextLayer {
        click(editor, R.id.tv_menu_text)
        // single() also checks that one click added exactly one layer to an editor that had none.
        return editor.layerManager.layers.single()
    }

    /** Puts a finger on the colour ring below its centre and moves it there, as a user picks a colour. */
    private fun touchTheRing(editor: ActivityPhotoEdit): Int {
        val picker = editor.findViewById<ColorPicker>(R.id.picker)
        // The start point is the picker's centre, using the width for both axes. The radius starts
        // at the bottom edge and shrinks by one pixel until the picker consumes a down event
        // there, and that point is treated as on the ring.
        val centre = picker.width / 2f
        val time = SystemClock.uptimeMillis()
        var radius = centre
        while (radius > 0 && !picker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre, centre + radius, 0))) {
            radius -= 1f
        }
        assertTrue("no ring under the finger", radius > 0)
        // The move and the lift happen at the same point as the down event, completing the gesture
        // so the picker settles on that colour.
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, centre, centre + radius, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, centre, centre + radius, 0))
        idle()
        return picker.color
    }

    private fun listRow(editor: ActivityPhotoEdit, listId: Int, position: Int): View {
        val list = editor.findViewById<RecyclerView>(listId)
        // The row must already be laid out; otherwise the !! fails.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aNewTextLayerTakesTheColourPickedOnTheWheel() {
        val editor = openFromMemoSheet()
        val layer = addTextLayer(editor)
        assertTrue(editor.findViewById<View>(R.id.rl_edit_current_color_text).isShown)

        click(editor, R.id.rl_edit_current_color_text)
        val picked = touchTheRing(editor)

        // This rules out that the layer simply kept black.
        assertNotEquals(Color.BLACK, picked)
        assertEquals(picked, layer.textColor)
        assertEquals(picked, layer.editText.currentTextColor)
    }

    @Test
    fun theTextPanelAlignsCopiesAndDeletesALayerAndResetClearsTheCanvas() {
        val editor = openFromMemoSheet()
        val first = addTextLayer(editor)
        first.editText.setText("hello")

        // Each click moves the alignment one step; three clicks give END, START and CENTER in that
        // order.
        val gravities = (1..3).map { click(editor, R.id.rr_edit_text_align); first.textGravity }
        assertEquals(listOf(Gravity.END, Gravity.START, Gravity.CENTER), gravities)

        click(editor, R.id.rr_edit_copy)
        // The copy is added after the original, with the same text, and is shifted 30 px to the
        // right.
        val copy = editor.layerManager.layers.last()
        assertEquals(listOf(first, copy), editor.layerManager.layers)
        assertEquals("hello", copy.text)
        assertEquals(first.x + 30, copy.x)

        // The delete removes the copy, so only the first layer stays, and its view is the only
        // child left in textLayout.
        click(editor, R.id.rl_edit_del_text)
        assertEquals(listOf(first), editor.layerManager.layers)
        assertEquals(1, editor.binding.textLayout.childCount)

        // Deleting hands back the insert panel, whose reset removes every layer.
        click(editor, R.id.tv_menu_reset)
        assertTrue(editor.layerManager.layers.isEmpty())
        assertEquals(0, editor.binding.textLayout.childCount)
    }

    @Test
    fun aFontMadeFavouriteInTheFontManagerIsAppliedToTheTextLayer() {
        // Port 0 lets the system choose a free port. FontCatalogue.baseUrl is global, so the
        // finally block restores it for later tests and stops the server.
        val server = FontCatalogueServer.start(0)
        val defaultBaseUrl = FontCatalogue.baseUrl
        FontCatalogue.baseUrl = server.baseUrl()
        try {
            val editor = openFromMemoSheet()
            val layer = addTextLayer(editor)
            click(editor, R.id.rl_edit_font)
            // Row 0 of the font panel opens the font manager rather than applying a font.
            listRow(editor, R.id.m_font_RecyclerView, 0).performClick()
            val started = shadowOf(editor).nextStartedActivity
            assertEquals(ActivityFontManage::class.java.name, started.component!!.className)

            val manager = Robolectric.buildActivity(ActivityFontManage::class.java, started).setup().get()
            // fontAdapter stays null until the catalogue from the local server has arrived.
            waitFor("the catalogue") { manager.fontAdapter != null }
            idle()
            // The first catalogue entry's family is noted; clicking its row and closing the
            // manager must make it the font applied later.
            val family = manager.fontAdapter!!.fontList.fontArrayList[0].fontFamily
            manager.binding.fontRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            manager.binding.closeButton.performClick()
            idle()

            // Back in the editor: the canvas, then the layer, then the font list again.
            editor.binding.mFrameLayout.performClick()
            val time = SystemClock.uptimeMillis()
            layer.mEtCover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            layer.mEtCover.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, 1f, 1f, 0))
            idle()
            click(editor, R.id.rl_edit_font)
            // Row 1 is expected to hold the family chosen in the manager, since row 0 still opens
            // the manager.
            val row = listRow(editor, R.id.m_font_RecyclerView, 1).apply { performClick() }
            idle()

            assertEquals(family, layer.textFont)
            // The layer's typeface must be the same one the row uses for its preview.
            assertEquals(row.findViewById<TextView>(R.id.ui_TextView).typeface, layer.editText.typeface)
        } finally {
            FontCatalogue.baseUrl = defaultBaseUrl
            server.stop()
        }
    }

    /**
     * Reads the top-left pixel of the shown photo; this fails unless the view holds a
     * BitmapDrawable.
     */
    private fun pixelOf(editor: ActivityPhotoEdit) = (editor.binding.photoView.drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    @Test
    fun aPickedPhotoGoesThroughTheCropScreenAndAFilterChangesItsPixels() {
        val editor = openFromMemoSheet()
        val picked = File(editor.cacheDir, "picked.png")
        // A 40x30 landscape picture in one colour, so any pixel shows how a filter maps that
        // colour.
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100, 150, 207)) }
        picked.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }

        click(editor, R.id.tv_menu_photo)
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()

        val crop = shadowOf(editor).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        assertEquals(Uri.fromFile(picked), crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        val output = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // The crop output must go to the editor's cropFileName inside its cache directory.
        assertEquals(File(editor.cacheDir, editor.cropFileName), File(output.path!!))
        // The crop screen's part: it writes the cropped picture and answers with its URI.
        File(output.path!!).outputStream().use { photo.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, it) }
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        waitFor("the cropped photo") { editor.bitmap != null && editor.binding.photoView.drawable is BitmapDrawable }
        // A landscape photo is fitted to the canvas width.
        val width = editor.binding.screenLayout.width
        // The 30/40 aspect gives height = round(width * 0.75); for example a 1000 px canvas gives
        // 1000 x 750.
        assertEquals(width to Math.round(width * 0.75f), editor.binding.photoView.layoutParams.run { this.width to height })

        click(editor, R.id.tv_menu_filter)
        // The safe call is needed because the filter list may not exist yet when polling starts.
        waitFor("the filter thumbnails") { editor.findViewById<RecyclerView>(R.id.filter_recyclerView)?.findViewHolderForAdapterPosition(1) != null }
        listRow(editor, R.id.filter_recyclerView, 1).findViewById<View>(R.id.thumbnail).performClick()
        idle()
        // The second thumbnail's tone curve passes through 100 -> 58, 150 -> 154 and 207 -> 233.
        assertEquals(Color.rgb(58, 154, 233), pixelOf(editor))

        listRow(editor, R.id.filter_recyclerView, 0).findViewById<View>(R.id.thumbnail).performClick()
        idle()
        // Thumbnail 0 must bring back the original colour, so each filter applies to the
        // unfiltered photo and does not build on the last one.
        assertEquals(Color.rgb(100, 150, 207), pixelOf(editor))
    }

    /** Picks [photo] and answers the crop screen with it unchanged, as a user who keeps the whole picture. */
    private fun pickAndCrop(editor: ActivityPhotoEdit, photo: Bitmap) {
        val picked = File(editor.cacheDir, "picked.png")
        picked.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        click(editor, R.id.tv_menu_photo)
        val pick = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        val crop = shadowOf(editor).nextStartedActivityForResult
        val output = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // The picked bitmap is written back unchanged, so the editor sizes the full picture.
        File(output.path!!).outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        waitFor("the cropped photo") { editor.bitmap != null && editor.binding.photoView.drawable is BitmapDrawable }
    }

    @Test
    fun aPortraitPhotoWiderThanTheCanvasShapeIsFittedToTheCanvasWidth() {
        val editor = openFromMemoSheet()
        val (width, height) = editor.binding.screenLayout.run { width to height }
        assertTrue("canvas ${width}x$height is not portrait", width < height)
        // Taller than wide, but less so than the canvas: fitting its height would overflow the width.
        val photoWidth = (width + height) / 2
        pickAndCrop(editor, Bitmap.createBitmap(photoWidth, height, Bitmap.Config.ARGB_8888))

        val params = editor.binding.photoView.layoutParams
        assertEquals(width, params.width)
        assertEquals(Math.round(width.toFloat() * height / photoWidth), params.height)
        assertTrue(params.height <= height)
    }

    private fun touch(target: View, time: Long, action: Int, vararg points: Pair<Float, Float>) {
        // Pointer ids run 0..n-1 in the order of points, all fingers; one event carries every
        // pointer's position.
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second } }
        target.dispatchTouchEvent(MotionEvent.obtain(time, time, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        idle()
    }

    @Test
    fun aTextLayerCanStillBeDraggedAfterItWasPinched() {
        val editor = openFromMemoSheet()
        val layer = addTextLayer(editor)
        val cover = layer.mEtCover
        val time = SystemClock.uptimeMillis()
        // The pointer index 1 goes into the action's index bits, so the down and up events apply
        // to the second finger.
        val second = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        val secondUp = MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        // This is a pinch: the first finger stays at (10,10) while the second moves from (40,40)
        // to (60,60), then both lift.
        touch(cover, time, MotionEvent.ACTION_DOWN, 10f to 10f)
        touch(cover, time + 10, second, 10f to 10f, 40f to 40f)
        touch(cover, time + 20, MotionEvent.ACTION_MOVE, 10f to 10f, 60f to 60f)
        touch(cover, time + 30, secondUp, 10f to 10f, 60f to 60f)
        touch(cover, time + 40, MotionEvent.ACTION_UP, 10f to 10f)

        // The position after the pinch is the baseline; the one-finger drag that follows moves 50
        // px along x only.
        val (x, y) = layer.x to layer.y
        touch(cover, time + 1000, MotionEvent.ACTION_DOWN, 20f to 20f)
        touch(cover, time + 1010, MotionEvent.ACTION_MOVE, 70f to 20f)
        touch(cover, time + 1020, MotionEvent.ACTION_UP, 70f to 20f)

        assertEquals(x + 50, layer.x)
        assertEquals(y, layer.y)
    }

    @Test
    fun savingWritesTheCanvasAndReturnsItsFileNameAsTheTag() {
        val editor = openFromMemoSheet()
        // The colour menu's custom button opens the ring picker, and the picked colour must become
        // the editor's defaultColor, which is used as the background.
        click(editor, R.id.rr_menu_color)
        click(editor, R.id.custom_color_button)
        val background = touchTheRing(editor)
        assertEquals(background, editor.defaultColor)

        // The frame's size is read before saving, because the saved picture must match it.
        val (width, height) = editor.binding.mFrameLayout.run { width to height }
        click(editor, R.id.tv_photo_save)

        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // The returned "tag" is a file name relative to the app's external files directory.
        val tag = shadowOf(editor).resultIntent.getStringExtra("tag")!!
        val saved = File(editor.getExternalFilesDir(null), tag)
        assertTrue(saved.exists())
        val picture = BitmapFactory.decodeFile(saved.path)
        assertEquals(width to height, picture.width to picture.height)
        // No layer or photo covers the top-left corner, so that pixel must be the chosen
        // background.
        assertEquals(background, picture.getPixel(0, 0))
    }
}
