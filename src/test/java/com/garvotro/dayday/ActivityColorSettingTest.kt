/*
 * Tests ActivityColorSetting against the default Realm. Every ModelColorSetting is deleted before
 * each test, so the screen always starts from an empty store. Opening the screen leaves six
 * default records. Edits go through the ColorPickerBottomSheet, which is found by its fragment tag
 * after a tap. One test edits a default tag and checks both the stored record and the card that
 * shows it. The other adds an own tag from the list's first row, then deletes it from that tag's
 * editor.
 */
package com.garvotro.dayday

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ui.ColorPickerBottomSheet
import app.ui2.ColorItemHolder
import com.garvotro.dayday.model.ModelColorSetting
import com.larswerkman.holocolorpicker.ColorPicker
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Memo colour tags: the default tags' editor and the user's own tags, stored as ModelColorSetting. */
@RunWith(RobolectricTestRunner::class)
class ActivityColorSettingTest {

    private val realm = Realm.getDefaultInstance()

    @Before
    fun emptyStore() {
        realm.executeTransaction { it.delete(ModelColorSetting::class.java) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks and then drains the main looper, so work posted by the click handler, such as showing
     * the sheet, is done before the next lookup.
     */
    private fun View.tap() {
        performClick()
        idle()
    }

    private fun open(): ActivityColorSetting =
        Robolectric.buildActivity(ActivityColorSetting::class.java).setup().get().also { idle() }

    /**
     * If no fragment has that tag the lookup yields null and the cast throws, so a missed tap
     * fails right here.
     */
    private fun sheet(screen: ActivityColorSetting) =
        screen.supportFragmentManager.findFragmentByTag("ColorPickerBottomSheet") as ColorPickerBottomSheet

    /**
     * findFirst gives null when no record carries the tag, and the delete test relies on that.
     */
    private fun tagged(tag: String) = realm.where(ModelColorSetting::class.java).equalTo("colorTag", tag).findFirst()

    /**
     * Only rows that have been laid out have a view holder, and the cast fails on any other holder
     * type.
     */
    private fun listRow(screen: ActivityColorSetting, position: Int) =
        screen.binding.colorList.findViewHolderForAdapterPosition(position) as ColorItemHolder

    @Test
    fun editingADefaultTagSavesItsTitleAndColour() {
        val screen = open()
        // Six records exist after opening, although the store was emptied before the screen
        // started.
        assertEquals(6, realm.where(ModelColorSetting::class.java).findAll().size)
        val tag = screen.getString(R.string.default_two_tag)

        screen.binding.defaultTwoCard.tap()
        val editor = sheet(screen)
        (editor.binding!!.etColorTitle as android.widget.EditText).setText("야간")
        val picker = editor.binding!!.picker as ColorPicker
        picker.color = screen.getColor(R.color.color_fb_three)
        // The colour is read back from the picker and used as the expected value, so the
        // assertions compare what the picker actually holds.
        val chosen = picker.color
        editor.binding!!.llColorSave.tap()

        val setting = tagged(tag)!!
        assertEquals("야간", setting.colorTitle)
        assertEquals(chosen, setting.color)
        assertEquals(chosen, screen.binding.defaultTwoCard.cardBackgroundColor.defaultColor)
        assertEquals("야간", (screen.binding.defaultTwoCard.getChildAt(0) as TextView).text.toString())
        // Editing a default tag updates its record in place, so the count stays at six.
        assertEquals(6, realm.where(ModelColorSetting::class.java).findAll().size)
    }

    @Test
    fun anOwnTagIsAddedFromTheListAndDeletedFromItsEditor() {
        val screen = open()
        assertEquals(1, screen.binding.colorList.adapter!!.itemCount) // the "add" row only
        (listRow(screen, 0).binding.second as View).tap()
        val editor = sheet(screen)
        (editor.binding!!.etColorTitle as android.widget.EditText).setText("헬스")
        editor.binding!!.llColorSave.tap()

        val own = realm.where(ModelColorSetting::class.java).equalTo("colorTitle", "헬스").findFirst()!!
        // The tag of an own record starts with "custom_", unlike the default tags read from string
        // resources.
        assertTrue(own.colorTag.startsWith("custom_"))
        assertEquals(2, screen.binding.colorList.adapter!!.itemCount)
        // The new tag takes position 0, so own tags are listed ahead of the add row.
        assertEquals("헬스", (listRow(screen, 0).binding.fifth as TextView).text.toString())

        (listRow(screen, 0).binding.second as View).tap()
        val ownEditor = sheet(screen)
        // The delete icon is shown in the editor of an own tag.
        assertEquals(View.VISIBLE, ownEditor.binding!!.ivTimeDelete.visibility)
        ownEditor.binding!!.ivTimeDelete.tap()
        assertNull(tagged(own.colorTag))
        // Deleting removes the record and leaves only the add row in the list.
        assertEquals(1, screen.binding.colorList.adapter!!.itemCount)
    }
}
