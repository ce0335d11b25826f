/*
 * Tests the work-table screens under Robolectric. Tables are stored as a Gson JSON list under
 * "courses" in the "shared preferences" file, which store() writes and AppUtils.getCourses reads
 * back. ActivitySettingTable lists the tables and opens ActivitySettingTableDetail for a result. A
 * new table gets an empty intent, and an existing one gets EXTRA_POSITION with its index. The
 * detail screen derives hours and prices from the times, the break and the wage, and it returns a
 * colour picked in ActivityColorDetail.
 */
package com.garvotro.dayday

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import app.ui.RevealItemViewHolder
import app.ui2.FilterHolder
import com.garvotro.dayday.model.ModelWorkTable
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalTime

/** Work tables ("shared preferences"/"courses"): the list, the detail screen's save and arithmetic, its colour. */
@RunWith(RobolectricTestRunner::class)
class WorkTableTest {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Clicks the view, then drains the main looper so its effects are visible.
     */
    private fun View.tap() {
        performClick()
        idle()
    }

    /**
     * An empty intent has no EXTRA_POSITION, so the screen opens on a new table.
     */
    private fun detail(intent: Intent = Intent()): ActivitySettingTableDetail =
        Robolectric.buildActivity(ActivitySettingTableDetail::class.java, intent).setup().get().also { idle() }

    /**
     * Replaces the whole stored list. commit writes it before the next activity is built and reads
     * it.
     */
    private fun store(vararg tables: ModelWorkTable) {
        context.getSharedPreferences("shared preferences", Context.MODE_PRIVATE).edit()
            .putString("courses", Gson().toJson(tables.toList())).commit()
    }

    @Test
    fun aTableMadeFromTheListIsStoredAndListed() {
        val list = Robolectric.buildActivity(ActivitySettingTable::class.java).setup().get()
        list.findViewById<View>(R.id.tv_table_add).tap()
        // The list is expected to have started the detail screen for a result, and that intent is
        // reused to build it.
        val request = shadowOf(list).nextStartedActivityForResult
        assertEquals(ActivitySettingTableDetail::class.java.name, request.intent.component!!.className)

        val screen = detail(request.intent)
        screen.binding.etTitle.setText("주간")
        screen.binding.etType.setText("시간")
        screen.binding.etNTime.setText("8")
        screen.binding.etNPrice.setText("80000")
        screen.binding.saveButton.tap()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)

        // Hands RESULT_OK back to the list with no data, which is what the list reloads on.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        val rows = list.findViewById<RecyclerView>(R.id.rv_table_setting)
        assertEquals(1, rows.adapter!!.itemCount)
        val row = rows.findViewHolderForAdapterPosition(0) as RevealItemViewHolder
        // The stored "80000" is shown grouped and with the won suffix.
        assertEquals("80,000원", row.binding.priceText.text.toString())
        // The copy button puts a copy of the table under it.
        row.binding.copyButton.tap()
        assertEquals(2, rows.adapter!!.itemCount)
        // The row's edit button opens the detail screen on that table.
        row.binding.firstButton.tap()
        // The first row's edit button passes position 0.
        assertEquals(0, shadowOf(list).nextStartedActivityForResult.intent.getIntExtra(ActivitySettingTableDetail.EXTRA_POSITION, -1))
        list.findViewById<View>(R.id.tv_table_done).tap()
        assertTrue(list.isFinishing)
        // This destructuring throws if fewer than two tables are stored.
        val (table, copy) = AppUtils.getCourses(context)
        assertEquals(table.title to table.nPrice, copy.title to copy.nPrice)
        assertEquals(listOf("주간", "시간", "8", "80000"), listOf(table.title, table.type, table.nTime, table.nPrice))
        // No times were entered, and the table holds 9:00 to 18:00.
        assertEquals(LocalTime.of(9, 0) to LocalTime.of(18, 0), table.timeBegin to table.timeFinish)
    }

    @Test
    fun aCopyOpenedBeforeDoneIsTheTableEditedAndTheListKeepsBoth() {
        // The stored table must be in the list's first row. The copy made from it is expected in
        // row 1, which is the one opened.
        store(ModelWorkTable().apply { id = 1L; title = "주간"; contUpdatedTwo = true; colorName = "color_fb_one" })
        val list = Robolectric.buildActivity(ActivitySettingTable::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_table_setting)
        (rows.findViewHolderForAdapterPosition(0) as RevealItemViewHolder).binding.copyButton.tap()
        (rows.findViewHolderForAdapterPosition(1) as RevealItemViewHolder).binding.firstButton.tap()
        val request = shadowOf(list).nextStartedActivityForResult

        val screen = detail(request.intent)
        assertEquals("주간", screen.binding.etTitle.text.toString())
        screen.binding.etTitle.setText("야간")
        screen.binding.saveButton.tap()
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()

        // The original keeps its title, and only the copy in second place is renamed.
        assertEquals(listOf("주간", "야간"), list.courses.map { it.title })
    }

    @Test
    fun detailModeTakesHoursFromTheTimesLessTheBreakAndPricesFromTheWage() {
        store(ModelWorkTable().apply {
            id = 7; title = "야간"; nTimeType = 1; contUpdatedTwo = true; colorName = "color_fb_one"
            timeBegin = LocalTime.of(22, 0); timeFinish = LocalTime.of(6, 30)
        })
        // Position 0 opens the table stored above.
        val screen = detail(Intent().putExtra(ActivitySettingTableDetail.EXTRA_POSITION, 0))
        screen.binding.etNTimeBreak.setText("30")
        screen.binding.etDefaultPrice.setText("10000")
        screen.binding.etExTime.setText("2")
        // The extra price is 2 h x 1.5 x 10,000 = 30,000.
        screen.binding.etExMulti.setText("1.5")
        // 22:00 to 06:30 the next day less 30 minutes is 8 hours.
        assertEquals("8", screen.binding.etNTime.text.toString())
        // 8 h x 10,000 = 80,000.
        assertEquals("80000", screen.binding.etNPrice.text.toString())
        assertEquals("30000", screen.binding.etExPrice.text.toString())

        screen.binding.startTimeText.tap()
        // The start-time text opens a MaterialTimePicker under the tag "Sdf".
        val picker = screen.supportFragmentManager.findFragmentByTag("Sdf") as MaterialTimePicker
        picker.setHour(23)
        picker.setMinute(15)
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).tap()
        assertEquals("23:15", screen.binding.startTimeText.text.toString())
        // 23:15 to 06:30 is 435 minutes, less the 30 minute break leaves 405 minutes = 6.75 h, and
        // 6.75 x 10,000 = 67,500.
        assertEquals("6.75", screen.binding.etNTime.text.toString())
        assertEquals("67500", screen.binding.etNPrice.text.toString())

        screen.binding.saveButton.tap()
        val table = AppUtils.getCourses(context).single()
        // Saving keeps the stored id 7 instead of adding a new table.
        assertEquals(7L, table.id)
        assertEquals(listOf("6.75", "67500", "30000"), listOf(table.nTime, table.nPrice, table.exPrice))
        // The hours are also stored as minutes: 405.
        assertEquals(405L, table.nTimeDetail)
        assertEquals(LocalTime.of(23, 15), table.timeBegin)
    }

    @Test
    fun aNewTableStartsInSimpleModeAndSwitchingToDetailComputesFromNineToSix() {
        val screen = detail()
        screen.binding.etNTime.setText("5")
        screen.binding.etDefaultPrice.setText("10000")
        // In simple mode the typed hours are left as they are.
        assertEquals("5", screen.binding.etNTime.text.toString())

        // After the switch the hours come from the default 9:00 to 18:00. That is 540 minutes less
        // the 60 minute break = 480 minutes = 8 h, which gives 80,000.
        screen.binding.simpleModeToggle.tap()
        assertEquals("상세설정", screen.binding.modeText.text.toString())
        screen.binding.etNTimeBreak.setText("60")
        assertEquals("8", screen.binding.etNTime.text.toString())
        assertEquals("80000", screen.binding.etNPrice.text.toString())
        screen.binding.saveButton.tap()
        // The detail mode chosen on screen is stored as nTimeType 1.
        assertEquals(1, AppUtils.getCourses(context).single().nTimeType)
    }

    @Test
    fun numbersThatAreNotWholeOrAreALoneDotCountAsZeroOnScreenInStoreAndInTheList() {
        val screen = detail()
        screen.binding.etNPrice.setText(".")
        // A lone dot in the price makes the total "0".
        assertEquals("0", screen.binding.totalAmountText.text.toString())
        screen.binding.etDefaultPrice.setText("10000.5")
        screen.binding.etNTimeBreak.setText("30.5")
        screen.binding.saveButton.tap()
        val table = AppUtils.getCourses(context).single()
        // The price keeps "." as typed, while the non-whole wage and break are stored as 0.
        assertEquals(listOf(".", "0", "0"), listOf(table.nPrice, "${table.defaultPrice}", "${table.nTimeBreak}"))

        val list = Robolectric.buildActivity(ActivitySettingTable::class.java).setup().get().also { idle() }
        val row = list.findViewById<RecyclerView>(R.id.rv_table_setting).findViewHolderForAdapterPosition(0) as RevealItemViewHolder
        // The list turns the stored "." into "0원".
        assertEquals("0원", row.binding.priceText.text.toString())
    }

    @Test
    fun theColourPickedInTheColourListIsReturnedAndSavedWithTheTable() {
        val screen = detail()
        screen.binding.colorButton.tap()
        val request = shadowOf(screen).nextStartedActivityForResult
        // The colour list is expected to be requested with code 10121.
        assertEquals(10121, request.requestCode)
        val colours = Robolectric.buildActivity(ActivityColorDetail::class.java, request.intent).setup().get()
        // The list is the binding field named third, cast to RecyclerView.
        val list = colours.binding.third as RecyclerView
        (list.findViewHolderForAdapterPosition(1) as FilterHolder).binding.image.tap()

        assertEquals(Activity.RESULT_OK, shadowOf(colours).resultCode)
        assertTrue(colours.isFinishing)
        val picked = shadowOf(colours).resultIntent
        assertEquals(R.color.fabColor_two, picked.getIntExtra("color", 0))

        // The picked intent is delivered to the detail screen before saving, so the save includes
        // it.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, picked)
        screen.binding.saveButton.tap()
        val table = AppUtils.getCourses(context).single()
        assertEquals("fabColor_two", table.colorName)
        // Both the colour's resource name and its resource id are stored.
        assertEquals(R.color.fabColor_two, table.color)
    }
}
