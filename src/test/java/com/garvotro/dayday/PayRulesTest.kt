package com.garvotro.dayday

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.AppUtils
import app.ui.BottomSudangFragment
import com.garvotro.dayday.PayFixture.click
import com.garvotro.dayday.PayFixture.idle
import com.garvotro.dayday.PayFixture.prefs
import com.garvotro.dayday.PayFixture.shift
import com.garvotro.dayday.main.FragmentMainRenew
import com.garvotro.dayday.model.ModelUserSetting
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * The rules the pay screens rest on: the weekly allowance (15 hours or more in the seven days before
 * the allowance day; 8 x hours / 40, 8 hours from 40 hours), the tax from the active tax tables taken
 * once, the minutes between clock times, the amount texts.
 */
@RunWith(RobolectricTestRunner::class)
class PayRulesTest {

    @Before
    fun emptyStore() = PayFixture.reset()

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Selects a day on the main tab; the allowance card shows the week that day's allowance day closes. */
    private fun allowanceCard(main: FragmentMainRenew, day: LocalDate): View {
        main.selectedDate = day
        main.select(day)
        idle()
        return main.binding!!.sudangRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** From the month's first Monday three weeks, each closed by the next Monday: 14.9 h (894 minutes), 18.5 h, 40 h. */
    private fun threeWeeks(m1: LocalDate) {
        shift(m1, "14.9", "146,914", "8:00", "22:54")
        shift(m1.plusDays(7), "18.5", "182,410", "5:00", "23:30")
        for (i in 14L..18L) shift(m1.plusDays(i), "8", "78,880", "9:00", "17:00")
    }

    @Test
    fun theMonthsAllowanceAndTaxAgreeOnTheMainTabAndTheDashboard() {
        prefs("IS_SUDANG_ACTIVE").edit().putBoolean("checkIsActiveMain", true).putBoolean("checkIsTaxActiveMain", true).commit()
        prefs("PreFerencE_Type").edit().putInt("keyRange", 1).commit()
        PayFixture.taxTables(3.0f to true, 0.3f to true, 10f to false)
        threeWeeks(LocalDate.now().with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY)))
        val controller = Robolectric.buildActivity(ActivityHome::class.java).setup()
        val home = controller.get()
        idle()

        // Allowance on whole hours: 14 h nothing, 18 h gives 8 x 18 / 40 = 3.6 h, 40 h gives 8 h: 11.6 h x 9,860.
        // Tax: 3.3 % of 723,724 = 23,882.89, to 10 won: 23,880 (the inactive 10 % table is left out).
        val b = PayFixture.mainTab(home).binding!!
        assertEquals(listOf("이번 달 723,724원", "총 73.4시간", "세금 23,880원", "주휴수당 114,376원"),
            listOf(b.totalPriceText, b.totalTimeText, b.taxPriceText, b.sudangPriceText).map { it.text.toString() })

        val d = PayFixture.dashboard(home).binding!!
        val dashboardLines = { listOf(d.tvDashAmount, d.tvDashItemTaxAmount, d.tvDashItemSudangAmount, d.tvDashItemTotal).map { it.text.toString() } }
        // Net = allowance + pay - tax, the tax taken from the pay once, also after a redraw.
        assertEquals(listOf("723,724원", "23,880원", "114,376원", "814,220원"), dashboardLines())
        controller.pause().resume()
        idle()
        assertEquals(listOf("723,724원", "23,880원", "114,376원", "814,220원"), dashboardLines())
        // The year: the same allowance, and the pie counts the 7 worked days.
        click(d.rrDashDateSetting)
        assertEquals(listOf("114,376원", "월 7일"), listOf(d.tvDashItemSudangAmount, d.tvDashPieCount).map { it.text.toString() })
    }

    /** The visibility of the calendar's allowance marker on a day of the shown month. */
    private fun marker(main: FragmentMainRenew, day: LocalDate): Int {
        fun cells(v: View): List<View> =
            if (v.id == R.id.day_parent) listOf(v) else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { cells((v as ViewGroup).getChildAt(it)) }
        return cells(main.binding!!.cvCalendar).single { text(it, R.id.tv_calendar_date) == "${day.dayOfMonth}" && it.findViewById<View>(R.id.ex_five_day_layout).alpha == 1f }
            .findViewById<View>(R.id.rr_indicator_sudang).visibility
    }

    @Test
    fun theAllowanceCardSheetAndCalendarMarkerShowTheSelectedWeek() {
        prefs("IS_SUDANG_ACTIVE").edit().putBoolean("checkIsActiveMain", true).commit()
        val m1 = LocalDate.now().with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY))
        threeWeeks(m1)
        val home = PayFixture.home()
        val main = PayFixture.mainTab(home)

        for ((week, applied, price) in listOf(Triple(0L, "14시간   적용 0.0", "0"), Triple(7L, "18시간   적용 3.6", "35,496"), Triple(14L, "40시간   적용 8.0", "78,880"))) {
            val card = allowanceCard(main, m1.plusDays(week + 1))
            assertEquals("주휴수당" to "   금액 ${price}원", text(card, R.id.tv_sudang_title) to text(card, R.id.tv_sudang_price))
            click(card.findViewById(R.id.ll_sudang_price))
            val sheet = home.supportFragmentManager.findFragmentByTag("SudangSheetFragment") as BottomSudangFragment
            val v = sheet.requireView()
            assertEquals("총 근무시간 ${applied}시간 x 9,860원", text(v, R.id.tv_sudang_detail_detail))
            assertEquals("주휴수당 ${price}원", text(v, R.id.tv_sudang_detail_price))
            sheet.dismiss()
            idle()
            // The marker on the Monday that closes the week: 15 hours or more.
            assertEquals(if (week == 0L) View.GONE else View.VISIBLE, marker(main, m1.plusDays(week + 7)))
        }
        // The first-run setup stores the wage as typed ("12500"); the sheet groups it as won too.
        PayFixture.realm.executeTransaction { it.where(ModelUserSetting::class.java).findFirst()!!.defaultPrice = "12500" }
        click(allowanceCard(main, m1.plusDays(15)).findViewById(R.id.ll_sudang_price))
        val v = (home.supportFragmentManager.findFragmentByTag("SudangSheetFragment") as BottomSudangFragment).requireView()
        assertEquals("총 근무시간 40시간   적용 8.0시간 x 12,500원" to "주휴수당 100,000원", text(v, R.id.tv_sudang_detail_detail) to text(v, R.id.tv_sudang_detail_price))
    }

    @Test
    fun theAllowanceDayClosesTheSevenDaysBeforeItAndOffLeavesItOut() {
        val home = PayFixture.home()
        click(PayFixture.mainTab(home).binding!!.sudangText)
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        for (day in listOf(monday.minusDays(4), monday, monday.plusDays(1))) shift(day, "5", "49,300", "9:00", "14:00")
        val b = PayFixture.dashboard(home).binding!!
        // Monday closes last week: only last Thursday's 5 h.
        assertEquals("0원", b.tvDashItemSudangAmount.text.toString())

        // Wednesday closes last Wednesday to this Tuesday: 15 h, 3 h x 9,860.
        prefs("PREFERENCE_SUDANG").edit().putInt("current_sudang_day", DayOfWeek.WEDNESDAY.value).commit()
        click(b.rlDashCurrentDay)
        assertEquals("29,580원" to "128,180원", b.tvDashItemSudangAmount.text.toString() to b.tvDashItemTotal.text.toString())

        click(PayFixture.mainTab(home).binding!!.sudangText)
        click(b.rlDashCurrentDay)
        assertEquals(View.GONE, b.rrDashSudangParent.visibility)
        assertEquals("98,600원", b.tvDashItemTotal.text.toString())
    }

    @Test
    fun minutesAcrossMidnightAndTheAmountTexts() {
        assertEquals(480L, AppUtils.getMinuteDifference(22, 0, 6, 0))
        assertEquals(510L, AppUtils.getMinuteDifference(9, 0, 17, 30))
        assertEquals(0L, AppUtils.getMinuteDifference(9, 0, 9, 0))

        assertEquals(listOf("1200", "8", "0", "0"), listOf("1,200원", "8시간", "", "off").map { AppUtils.removeUnitWords(it) })
        assertEquals(listOf("1.23", "0.5", "0"), listOf("1.2.3원", ".5", "원").map { AppUtils.parseNumericValue(it) })
        assertEquals(listOf("1,234,568", ""), listOf("1234567.8", "").map { AppUtils.formatWithCommas(it) })
        assertEquals(listOf("3", "3.50"), listOf("3.0", "3.50").map { AppUtils.trimTrailingZero(it) })
    }
}
