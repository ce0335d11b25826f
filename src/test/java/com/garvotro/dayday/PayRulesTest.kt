package com.garvotro.dayday

import android.view.View
import android.widget.TextView
import app.ui.AppUtils
import app.ui.BottomSudangFragment
import com.garvotro.dayday.PayFixture.click
import com.garvotro.dayday.PayFixture.idle
import com.garvotro.dayday.PayFixture.prefs
import com.garvotro.dayday.PayFixture.shift
import com.garvotro.dayday.main.FragmentMainRenew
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

    @Test
    fun theMonthsAllowanceAndTaxAgreeOnTheMainTabAndTheDashboard() {
        prefs("IS_SUDANG_ACTIVE").edit().putBoolean("checkIsActiveMain", true).putBoolean("checkIsTaxActiveMain", true)
            .putBoolean("checkIsActive", true).commit()
        prefs("PreFerencE_Type").edit().putInt("keyRange", 1).commit()
        PayFixture.taxTables(3.0f to true, 0.3f to true, 10f to false)
        // Three weeks of this month, each closed by the next Monday: 15 h, 45 h and 14 h.
        val m1 = LocalDate.now().with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY))
        for (i in 0L..2L) shift(m1.plusDays(i), "5", "49,300", "9:00", "14:00")
        for (i in 7L..11L) shift(m1.plusDays(i), "9", "88,740", "9:00", "18:00")
        for (i in 14L..15L) shift(m1.plusDays(i), "7", "69,020", "9:00", "16:00")
        val controller = Robolectric.buildActivity(ActivityHome::class.java).setup()
        val home = controller.get()
        idle()

        // Allowance: 15 h gives 8 x 15 / 40 = 3 h, 45 h gives 8 h, 14 h nothing: 11 h x 9,860.
        // Tax: 3.3 % of 729,640 = 24,078.12, to 10 won: 24,080 (the inactive 10 % table is left out).
        val b = PayFixture.mainTab(home).binding!!
        assertEquals(listOf("이번 달 729,640원", "총 74시간", "세금 24,080원", "주휴수당 108,460원"),
            listOf(b.totalPriceText, b.totalTimeText, b.taxPriceText, b.sudangPriceText).map { it.text.toString() })

        val d = PayFixture.dashboard(home).binding!!
        val dashboardLines = { listOf(d.tvDashAmount, d.tvDashItemTaxAmount, d.tvDashItemSudangAmount, d.tvDashItemTotal).map { it.text.toString() } }
        // Net = allowance + pay - tax, the tax taken from the pay once, also after a redraw.
        assertEquals(listOf("729,640원", "24,080원", "108,460원", "814,020원"), dashboardLines())
        controller.pause().resume()
        idle()
        assertEquals(listOf("729,640원", "24,080원", "108,460원", "814,020원"), dashboardLines())
    }

    @Test
    fun theAllowanceCardAndSheetShowTheSelectedWeek() {
        prefs("IS_SUDANG_ACTIVE").edit().putBoolean("checkIsActiveMain", true).commit()
        val m1 = LocalDate.now().with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY))
        for (i in 0L..2L) shift(m1.plusDays(i), "5", "49,300", "9:00", "14:00")
        for (i in 7L..11L) shift(m1.plusDays(i), "9", "88,740", "9:00", "18:00")
        val home = PayFixture.home()
        val main = PayFixture.mainTab(home)

        assertEquals("   금액 29,580원", text(allowanceCard(main, m1.plusDays(1)), R.id.tv_sudang_price))
        val card = allowanceCard(main, m1.plusDays(8))
        assertEquals("주휴수당" to "   금액 78,880원", text(card, R.id.tv_sudang_title) to text(card, R.id.tv_sudang_price))

        click(card.findViewById(R.id.ll_sudang_price))
        val sheet = home.supportFragmentManager.findFragmentByTag("SudangSheetFragment") as BottomSudangFragment
        val v = sheet.requireView()
        assertEquals("총 근무시간 45시간   적용 8.0시간 x 9,860원", text(v, R.id.tv_sudang_detail_detail))
        assertEquals("주휴수당 78,880원", text(v, R.id.tv_sudang_detail_price))
    }

    @Test
    fun theAllowanceDayClosesTheSevenDaysBeforeItAndOffLeavesItOut() {
        prefs("IS_SUDANG_ACTIVE").edit().putBoolean("checkIsActive", true).commit()
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        for (day in listOf(monday.minusDays(4), monday, monday.plusDays(1))) shift(day, "5", "49,300", "9:00", "14:00")
        val b = PayFixture.dashboard().binding!!
        // Monday closes last week: only last Thursday's 5 h.
        assertEquals("0원", b.tvDashItemSudangAmount.text.toString())

        // Wednesday closes last Wednesday to this Tuesday: 15 h, 3 h x 9,860.
        prefs("PREFERENCE_SUDANG").edit().putInt("current_sudang_day", DayOfWeek.WEDNESDAY.value).commit()
        click(b.rlDashCurrentDay)
        assertEquals("29,580원" to "128,180원", b.tvDashItemSudangAmount.text.toString() to b.tvDashItemTotal.text.toString())

        prefs("IS_SUDANG_ACTIVE").edit().putBoolean("checkIsActive", false).commit()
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
