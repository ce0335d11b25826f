/*
 * Drives the first-run welcome screen against the default Realm and the "shared preferences" file,
 * from which AppUtils.getCourses reads the work tables. The save button turns on only when the
 * chosen pay type has everything it needs. Saving writes defaultType, defaultTypeSelf and
 * defaultPrice to ModelUserSetting and finishes the screen. With no stored tables, the save adds
 * two default tables. With a stored table, the second test shows the list kept as it was.
 */
package com.garvotro.dayday

import android.content.Context
import android.os.Looper
import android.widget.EditText
import app.ui.AppUtils
import com.garvotro.dayday.model.ModelUserSetting
import com.garvotro.dayday.model.ModelWorkTable
import com.google.gson.Gson
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** First-run setup: pay type, unit and price into the user setting, and the default work tables. */
@RunWith(RobolectricTestRunner::class)
class ActivityWelcomeTest {

    private val realm = Realm.getDefaultInstance()
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun emptyStore() {
        // Only the user setting is cleared here; the second test seeds its own course list before
        // it opens the screen.
        realm.executeTransaction { it.delete(ModelUserSetting::class.java) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): ActivityWelcome = Robolectric.buildActivity(ActivityWelcome::class.java).setup().get().also { idle() }

    /**
     * The field is cast to EditText, and the idle lets the text watchers run that enable or
     * disable the save button.
     */
    private fun ActivityWelcome.type(field: Any, text: String) {
        (field as EditText).setText(text)
        idle()
    }

    @Test
    fun hourlyPaySavesTypeUnitAndPriceAndAddsTheDefaultTables() {
        val welcome = open()
        assertFalse(welcome.binding.saveButton.isEnabled)
        welcome.binding.typeHour.performClick()
        welcome.type(welcome.binding.etPrice, "12500")
        assertTrue(welcome.binding.saveButton.isEnabled)
        welcome.binding.saveButton.performClick()
        idle()

        assertTrue(welcome.isFinishing)
        val setting = realm.where(ModelUserSetting::class.java).findFirst()!!
        // Hourly pay stores type 1 with its fixed unit, and the price is kept as the typed string.
        assertEquals(listOf<Any?>(1, "시간", "12500"), listOf(setting.defaultType, setting.defaultTypeSelf, setting.defaultPrice))
        val tables = AppUtils.getCourses(context)
        // Exactly two default tables, in this order; the second one is the basic working day.
        assertEquals(listOf("휴무", "기본"), tables.map { it.title })
        // The hourly price covers an 8-hour day.
        assertEquals(listOf("100,000", "8", "시간"), tables[1].let { listOf(it.nPrice, it.nTime, it.type) })
    }

    @Test
    fun anOwnUnitIsRequiredAndStoredAndExistingTablesAreKept() {
        // An existing setting is inserted first, so the single() below checks that the save does
        // not add a second one.
        val existing = ModelUserSetting()
        realm.executeTransaction { it.insertOrUpdate(existing) }
        context.getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit()
            .putString("courses", Gson().toJson(listOf(ModelWorkTable().apply { id = 3; title = "주간"; colorName = "color_fb_one"; contUpdatedTwo = true }))).commit()
        val welcome = open()
        welcome.binding.typeSelf.performClick()
        welcome.type(welcome.binding.etPrice, "150000")
        // With the own-unit type, a price alone keeps save disabled until a unit is typed as well.
        assertFalse(welcome.binding.saveButton.isEnabled)
        welcome.type(welcome.binding.etUnit, "건")
        assertTrue(welcome.binding.saveButton.isEnabled)
        welcome.binding.saveButton.performClick()
        idle()

        val setting = realm.where(ModelUserSetting::class.java).findAll().single()
        assertSame(existing, setting)
        // The own-unit type is stored as 3, with the typed unit and price.
        assertEquals(listOf<Any?>(3, "건", "150000"), listOf(setting.defaultType, setting.defaultTypeSelf, setting.defaultPrice))
        assertEquals(listOf("주간"), AppUtils.getCourses(context).map { it.title })
    }
}
