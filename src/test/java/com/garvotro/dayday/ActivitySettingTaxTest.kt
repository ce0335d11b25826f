/*
 * Checks the tax-setting screen, which keeps two kinds of data. The tax-table list is stored as a
 * Gson JSON array under userTaxTable in the "user tax preferences" file. The weekly-allowance day
 * and hours are stored as ints in PREFERENCE_SUDANG. Both editors open as fragments in the one
 * fc_tax_config container, so taxPanel and sudangPanel differ only in the cast, and each fails if
 * the other panel is showing. Every tap idles the main looper, so fragment transactions and
 * preference writes finish before a read. The stored helper turns the preference string back into
 * ModelTaxTable objects, so tests can compare ids, titles, rates and active flags in list order.
 */
package com.garvotro.dayday

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.tax.TaxViewHolder
import app.ui.SudangConfigFragment
import app.ui.TaxConfigFragment
import com.garvotro.dayday.model.ModelTaxTable
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** Tax tables ("user tax preferences"/"userTaxTable") and the weekly-allowance day and hours. */
@RunWith(RobolectricTestRunner::class)
class ActivitySettingTaxTest {

    /**
     * The application context opens the same preference files the screen writes.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): ActivitySettingTax =
        Robolectric.buildActivity(ActivitySettingTax::class.java).setup().get().also { idle() }

    /**
     * This is called only after a save has stored something; the empty-field test checks contains
     * instead of decoding.
     */
    private fun stored(): List<ModelTaxTable> {
        val json = context.getSharedPreferences("user tax preferences", Context.MODE_PRIVATE).getString("userTaxTable", null)
        return Gson().fromJson(json, Array<ModelTaxTable>::class.java).toList()
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the cast
     * fails unless the list has drawn that position.
     */
    private fun row(screen: ActivitySettingTax, position: Int) =
        screen.binding.recyclerView.findViewHolderForAdapterPosition(position) as TaxViewHolder

    private fun View.tap() {
        performClick()
        idle()
    }

    /**
     * This returns whatever fragment currently fills the config container, so the open panel
     * decides whether the cast holds.
     */
    private fun taxPanel(screen: ActivitySettingTax) =
        screen.supportFragmentManager.findFragmentById(R.id.fc_tax_config) as TaxConfigFragment

    private fun sudangPanel(screen: ActivitySettingTax) =
        screen.supportFragmentManager.findFragmentById(R.id.fc_tax_config) as SudangConfigFragment

    @Test
    fun addingATaxTableStoresItAndListsIt() {
        val screen = open()
        screen.binding.addButton.tap()
        val panel = taxPanel(screen)
        panel.binding!!.etTaxTitle.setText("사업소득")
        panel.binding!!.etTaxRate.setText("3.3")
        panel.binding!!.rrTaxConfigAccept.tap()

        val table = stored().single()
        assertEquals("사업소득", table.title)
        assertEquals(3.3f, table.percentage)
        // A newly added table starts active, and later tests rely on that default.
        assertTrue(table.isActive)
        assertEquals(1, screen.binding.recyclerView.adapter!!.itemCount)
        assertEquals("사업소득", (row(screen, 0).binding.tvTaxTitle as TextView).text.toString())
        // A hidden config container shows that a successful accept also closes the panel.
        assertEquals(View.GONE, screen.binding.configContainer.visibility)
    }

    @Test
    fun anEditReplacesTheTableWithItsIdInPlaceAndANewOneIsAppended() {
        val tables = listOf(
            ModelTaxTable().apply { id = 1; title = "갑근세"; percentage = 3f },
            ModelTaxTable().apply { id = 2; title = "4대보험"; percentage = 9f },
        )
        // commit writes synchronously, so the two seeded tables with ids 1 and 2 are in place
        // before the screen loads them.
        context.getSharedPreferences("user tax preferences", Context.MODE_PRIVATE).edit()
            .putString("userTaxTable", Gson().toJson(tables)).commit()
        val screen = open()

        (row(screen, 1).binding.rrTaxButton).tap()
        val panel = taxPanel(screen)
        assertEquals("4대보험", panel.binding!!.etTaxTitle.text.toString())
        panel.binding!!.etTaxRate.setText("9.4")
        panel.binding!!.rrTaxConfigAccept.tap()
        // Editing row 1 keeps its id 2 and its place: its rate goes from 9 to 9.4, and table 1 is
        // untouched.
        assertEquals(listOf(1L to 3f, 2L to 9.4f), stored().map { it.id to it.percentage })

        screen.binding.addButton.tap()
        taxPanel(screen).binding!!.etTaxTitle.setText("기타")
        taxPanel(screen).binding!!.etTaxRate.setText("1")
        taxPanel(screen).binding!!.rrTaxConfigAccept.tap()
        assertEquals(listOf("갑근세", "4대보험", "기타"), stored().map { it.title })
        // The appended table gets an id different from 1 and 2; only its uniqueness is checked,
        // not its value.
        assertEquals(3, stored().map { it.id }.toSet().size)

        // A row's check turns the table off; its delete button removes it from the stored list.
        row(screen, 0).binding.taxCheck3.tap()
        // Tapping row 0's check turns off only that table's isActive flag.
        assertEquals(listOf(false, true, true), stored().map { it.isActive })
        row(screen, 0).binding.btnDelete.tap()
        assertEquals(listOf("4대보험", "기타"), stored().map { it.title })
        assertEquals(2, screen.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun theAllowancePanelStoresDayAndHoursCappedAtEightAndTheRowsShowThem() {
        val screen = open()
        // Before anything is stored, the rows show Monday and 8 hours.
        assertEquals("월요일", screen.binding.sudangDayText.text.toString())
        assertEquals("8시간", screen.binding.sudangTimeText.text.toString())
        val prefs = context.getSharedPreferences("PREFERENCE_SUDANG", Context.MODE_PRIVATE)

        screen.binding.sudangTimeRow.tap()
        sudangPanel(screen).binding!!.etSudangTime.setText("6")
        sudangPanel(screen).binding!!.llSudangFri.tap()
        sudangPanel(screen).binding!!.rrTaxConfigAccept.tap()
        // Choosing Friday stores day 5, and the typed 6 hours is stored unchanged because it is
        // within the cap.
        assertEquals(5 to 6, prefs.getInt("current_sudang_day", -1) to prefs.getInt("current_sudang_time", -1))
        assertEquals("금요일", screen.binding.sudangDayText.text.toString())
        assertEquals("6시간", screen.binding.sudangTimeText.text.toString())
        assertEquals(View.GONE, screen.binding.configContainer.visibility)

        // The panel opens on the stored values; more than 8 hours is stored as 8.
        screen.binding.sudangDayRow.tap()
        assertEquals("6", sudangPanel(screen).binding!!.etSudangTime.text.toString())
        sudangPanel(screen).binding!!.etSudangTime.setText("12")
        sudangPanel(screen).binding!!.rrTaxConfigAccept.tap()
        // Typing 12 stores 8. The day stays 5 because no other day was tapped.
        assertEquals(5 to 8, prefs.getInt("current_sudang_day", -1) to prefs.getInt("current_sudang_time", -1))
        assertEquals("8시간", screen.binding.sudangTimeText.text.toString())
    }

    @Test
    fun anEmptyNumberFieldSavesNothingAndTheRateFieldAsksForANumber() {
        val screen = open()
        val sudang = context.getSharedPreferences("PREFERENCE_SUDANG", Context.MODE_PRIVATE)
        screen.binding.sudangTimeRow.tap()
        // An empty hours field stores no time key, and the row keeps showing the default of 8
        // hours.
        sudangPanel(screen).binding!!.etSudangTime.setText("")
        sudangPanel(screen).binding!!.rrTaxConfigAccept.tap()
        assertFalse(sudang.contains("current_sudang_time"))
        assertEquals("8시간", screen.binding.sudangTimeText.text.toString())
        // Back closes the allowance panel, so the add button can open a fresh tax panel in the
        // same container.
        screen.onBackPressed()
        idle()

        screen.binding.addButton.tap()
        val panel = taxPanel(screen)
        panel.binding!!.etTaxTitle.setText("사업소득")
        panel.binding!!.etTaxRate.setText("")
        panel.binding!!.rrTaxConfigAccept.tap()
        val taxes = context.getSharedPreferences("user tax preferences", Context.MODE_PRIVATE)
        // An empty rate stores no table at all, and the error on the rate field asks for a number.
        assertFalse(taxes.contains("userTaxTable"))
        assertEquals("숫자를 입력해 주세요", panel.binding!!.etTaxRate.error.toString())
    }

    @Test
    fun theOpenPanelsSurviveTheScreenBeingRecreated() {
        // Each recreate rebuilds the activity, and the fragment manager restores the open panel.
        // controller.get() then returns the new instance, so the check sees the restored panel
        // type.
        val controller = Robolectric.buildActivity(ActivitySettingTax::class.java).setup()
        controller.get().binding.sudangTimeRow.tap()
        controller.recreate()
        idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.fc_tax_config) is SudangConfigFragment)

        controller.get().onBackPressed()
        idle()
        controller.get().binding.addButton.tap()
        controller.recreate()
        idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.fc_tax_config) is TaxConfigFragment)
    }
}
