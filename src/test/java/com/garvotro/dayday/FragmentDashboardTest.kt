/*
 * Checks the dashboard tab, with PayFixture doing the setup. Shifts are stored per day with hours,
 * pay and times; dashboard() builds the fragment; and tests read its labels, its tax list and its
 * two charts. The texts helper gathers ten labels in a fixed order: period, compared period, pay,
 * compared pay, change, hours, compared hours, days, compared days and allowance. That lets one
 * list assertion cover a whole period. The move helper presses the arrows n times. Tapping a chart
 * entry switches the labels to that entry until the slice is tapped again. Percent changes come
 * out truncated toward zero, and a rise from nothing is capped at 5000%.
 */
package com.garvotro.dayday

import android.widget.TextView
import com.garvotro.dayday.PayFixture.click
import com.garvotro.dayday.PayFixture.dashboard
import com.garvotro.dayday.PayFixture.prefs
import com.garvotro.dayday.PayFixture.shift
import com.garvotro.dayday.PayFixture.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/** The dashboard tab: a period's pay, hours, tax, allowance and charts; taps; period, range and detail mode. */
@RunWith(RobolectricTestRunner::class)
class FragmentDashboardTest {
    /**
     * The Monday of the current week, which may be earlier than today; the week tests are built
     * around it, so they pass on any date.
     */
    private val monday = LocalDate.now().with(DayOfWeek.MONDAY)

    @Before
    fun emptyStore() = PayFixture.reset()

    /**
     * The allowance figures count only while this flag is on.
     */
    private fun allowanceOn() = prefs("IS_SUDANG_ACTIVE").edit().putBoolean("checkIsActiveMain", true).commit()

    /**
     * For example, 5 January shows as 1월 5일.
     */
    private fun md(d: LocalDate) = "${d.monthValue}월 ${d.dayOfMonth}일"

    /** Moves the shown period n periods later (n < 0: earlier) with the arrows. */
    private fun move(d: FragmentDashboard, n: Long) {
        // One click per period: n = -2 clicks left twice, and n = 0 clicks nothing.
        repeat(Math.abs(n).toInt()) { click(if (n > 0) d.binding!!.ivDashRight else d.binding!!.ivDashLeft) }
    }

    /** The y values of the current period's line (the second set; the first is the previous period). */
    private fun currentLine(d: FragmentDashboard) =
        d.binding!!.chart.data.getDataSetByIndex(1).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } }

    private fun texts(d: FragmentDashboard) = d.binding!!.run {
        listOf(tvDashCurrentDate, tvDashLastDate, tvDashAmount, tvDashAmountCompare, tvDashCompare,
            tvDashLineTime, tvDashLineTimeSub, tvDashLineDay, tvDashLineDaySub, tvDashItemSudangAmount).map { it.text.toString() }
    }

    @Test
    fun theWeekShowsPayHoursTaxAllowanceAndTheChartsWithTapDetails() {
        allowanceOn()
        // Only active tables count, so 3.0 + 0.3 = 3.3 %; the inactive 10 % table is also left out
        // of the tax list, which has 2 rows.
        PayFixture.taxTables(3.0f to true, 0.3f to true, 10f to false)
        // Last week: five 8-hour days (40 h), which earn this week's allowance of 8 h x 9,860.
        for (i in 7 downTo 3) shift(monday.minusDays(i.toLong()), "8", "78,880", "9:00", "17:00")
        // This week earns 78,880 + 78,880 + 44,370 = 202,130 against last week's 5 x 78,880 =
        // 394,400. -192,270 / 394,400 = -48.7 %, which is shown as -48; hours are 8 + 8 + 4.5 =
        // 20.5.
        shift(monday, "8", "78,880", "9:00", "17:00")
        shift(monday.plusDays(1), "8", "78,880", "9:00", "17:00")
        shift(monday.plusDays(2), "4.5", "44,370", "9:00", "13:30")

        val d = dashboard()
        val b = d.binding!!
        assertEquals(listOf("${md(monday)}~${md(monday.plusDays(6))}", "vs ${md(monday.minusDays(7))}~${md(monday.minusDays(1))}",
            "202,130원", "394,400원", "지난주 대비 -48%", "20.5시간", "40시간", "3일", "5일", "78,880원"), texts(d))
        // 3.3 % of 202,130 = 6,670.29, to 10 won: 6,670; net = 78,880 + 202,130 - 6,670.
        assertEquals("6,670원", b.tvDashItemTaxAmount.text.toString())
        assertEquals("274,340원", b.tvDashItemTotal.text.toString())
        assertEquals(2, b.rvDashTax.adapter!!.itemCount)
        // One value per day from Monday to Sunday; days without a shift are 0.
        assertEquals(listOf(8f, 8f, 4.5f, 0f, 0f, 0f, 0f), currentLine(d))
        assertEquals("20.5" to "주 3일", b.tvDashPieTime.text.toString() to b.tvDashPieCount.text.toString())

        // Tap Wednesday on the line: that day against last Wednesday.
        tap(b.chart, b.chart.width * 2f / 6, b.chart.height / 2f)
        assertEquals(listOf("44,370원", "78,880원", "4.5시간", "8시간", "지난주 같은 요일 대비 -43%", "${md(monday.plusDays(2))} "),
            b.run { listOf(tvDashAmount, tvDashAmountCompare, tvDashLineTime, tvDashLineTimeSub, tvDashCompare, tvDashDate).map { it.text.toString() } })

        // Tap the 8-hour slice (two days), then tap it again to go back to the week's total.
        val pie = b.chart2
        // r is a quarter of the shorter side; a point offset by 0.7 r on both axes lies about 0.99
        // r from the centre, inside the pie in its lower-right quarter.
        val r = minOf(pie.width, pie.height) / 4f
        tap(pie, pie.width / 2f + r * 0.7f, pie.height / 2f + r * 0.7f)
        assertEquals("8.0" to "2회", b.tvDashPieTime.text.toString() to b.tvDashPieCount.text.toString())
        tap(pie, pie.width / 2f + r * 0.7f, pie.height / 2f + r * 0.7f)
        assertEquals("20.5" to "주 3일", b.tvDashPieTime.text.toString() to b.tvDashPieCount.text.toString())
    }

    @Test
    fun weekMonthAndYearAcrossTheYearEndAndTheSavedRange() {
        allowanceOn()
        // 28 December 2026 is a Monday. The shifts on 28 to 31 December and on 3 January make one
        // 40-hour week worth 5 x 78,880 = 394,400.
        val dec28 = LocalDate.of(2026, 12, 28)
        for (day in listOf(dec28, dec28.plusDays(1), dec28.plusDays(2), dec28.plusDays(3), LocalDate.of(2027, 1, 3))) {
            shift(day, "8", "78,880", "9:00", "17:00")
        }
        shift(LocalDate.of(2027, 1, 5), "4.5", "44,370", "9:00", "13:30")
        val d = dashboard()
        val b = d.binding!!
        val range = d.requireView().findViewById<TextView>(R.id.tvDashDateRange)

        // The week Monday 28 December to Sunday 3 January; its allowance is paid on Monday 4 January.
        move(d, ChronoUnit.WEEKS.between(monday, dec28))
        // The week before has nothing, so the change is capped at 5000% instead of dividing by
        // zero.
        assertEquals(listOf("12월 28일~1월 3일", "vs 12월 21일~12월 27일", "394,400원", "0원", "지난주 대비 5000%",
            "40시간", "0시간", "5일", "0일", "0원"), texts(d))
        move(d, 1)
        // 44,370 against 394,400 is -88.7 %, shown as -88; the 78,880 allowance is earned by the
        // 40-hour week before.
        assertEquals(listOf("1월 4일~1월 10일", "vs 12월 28일~1월 3일", "44,370원", "394,400원", "지난주 대비 -88%",
            "4.5시간", "40시간", "1일", "5일", "78,880원"), texts(d))

        // Today, then the range button: month; January 2027 against December 2026.
        click(b.rlDashCurrentDay)
        click(b.rrDashDateSetting)
        assertEquals("월간", range.text.toString())
        move(d, ChronoUnit.MONTHS.between(YearMonth.now(), YearMonth.of(2027, 1)))
        // January holds 3 January and 5 January: 78,880 + 44,370 = 123,250 for 12.5 hours.
        // December holds 4 x 78,880 = 315,520 for 32 hours, and -192,270 / 315,520 = -60.9 %,
        // shown as -60.
        assertEquals(listOf("2027년 1월", "vs 12월", "123,250원", "315,520원", "전월 대비 -60%",
            "12.5시간", "32시간", "2일", "4일", "78,880원"), texts(d))

        click(b.rlDashCurrentDay)
        click(b.rrDashDateSetting)
        assertEquals("연간", range.text.toString())
        move(d, 2027L - LocalDate.now().year)
        // The year figures equal the month figures because 2027 has data only in January and 2026
        // only in December.
        assertEquals(listOf("2027년", "vs 2026년", "123,250원", "315,520원", "전년도 대비 -60%",
            "12.5시간", "32시간", "2일", "4일", "78,880원"), texts(d))
        // Tap January on the year line: that month's pay and worked days.
        tap(b.chart, 0f, b.chart.height / 2f)
        assertEquals(listOf("1월", "123,250원", "2일"), listOf(b.tvDashDate, b.tvDashAmount, b.tvDashLineDay).map { it.text.toString() })

        // The range cycles back to week, and a saved month range opens the next dashboard in months.
        click(b.rrDashDateSetting)
        assertEquals("주간", range.text.toString())
        click(b.rrDashDateSetting)
        // After a full cycle through month, year and week, one more click picks month, which is
        // stored as 1 and read when the next dashboard opens.
        assertEquals(1, prefs("PreFerencE_Type").getInt("keyRange", 0))
        val next = dashboard()
        assertEquals("월간", next.requireView().findViewById<TextView>(R.id.tvDashDateRange).text.toString())
        assertEquals("${YearMonth.now().year}년 ${YearMonth.now().monthValue}월", next.binding!!.tvDashCurrentDate.text.toString())
    }

    @Test
    fun theYearCountsAMonthsFirstDayEvenWhenTheMonthBeforeEndedOnTheSameDayNumber() {
        // Two shifts on the 5th of consecutive months; the year view has to count both, giving 2
        // days.
        shift(LocalDate.of(2027, 1, 5), "8", "78,880", "9:00", "17:00")
        shift(LocalDate.of(2027, 2, 5), "8", "78,880", "9:00", "17:00")
        val d = dashboard()
        // Two clicks from week switch to month and then to year.
        click(d.binding!!.rrDashDateSetting)
        click(d.binding!!.rrDashDateSetting)
        move(d, 2027L - LocalDate.now().year)
        assertEquals("2일", texts(d)[7])
    }

    @Test
    fun detailModeCountsClockMinutesAcrossMidnightLessTheBreak() {
        // A night shift 22:00-06:00 with a 30-minute break (450 min) and 9:00-13:15 (255 min).
        shift(monday, "7.5", "73,950", "22:00", "6:00", 30)
        shift(monday.plusDays(1), "4.25", "41,905", "9:00", "13:15")
        val d = dashboard()
        val b = d.binding!!
        // Hours mode adds the stored hours: 7.5 + 4.25 = 11.75.
        assertEquals("근무 시간" to "11.75시간", b.tvDashLineTimeTitle.text.toString() to b.tvDashLineTime.text.toString())

        click(b.ivDashLineTimeOption)
        assertEquals("상세 시간", b.tvDashLineTimeTitle.text.toString())
        // Detail mode adds clock minutes: 450 + 255 = 705, which is 11 hours 45 minutes.
        assertEquals("11시간 45분", b.tvDashLineTime.text.toString())
        assertEquals("11시간 45분" to "주 2일", b.tvDashPieTime.text.toString() to b.tvDashPieCount.text.toString())
        // In detail mode the line chart plots minutes per day instead of hours.
        assertEquals(listOf(450f, 255f), currentLine(d).take(2))

        // A second click on the option returns to stored hours.
        click(b.ivDashLineTimeOption)
        assertEquals("근무 시간" to "11.75시간", b.tvDashLineTimeTitle.text.toString() to b.tvDashLineTime.text.toString())
    }

    @Test
    fun anEmptyWeekShowsZerosAndAFirstWorkedWeekIsCappedAt5000Percent() {
        allowanceOn()
        PayFixture.taxTables(3.3f to true)
        val d = dashboard()
        val b = d.binding!!
        // drop(2) skips the two date labels, which change with today's date.
        assertEquals(listOf("0원", "0원", "지난주 대비 0%", "0시간", "0시간", "0일", "0일", "0원"), texts(d).drop(2))
        assertEquals(listOf("0원", "0원", "0.0", "주 0일"),
            listOf(b.tvDashItemTaxAmount, b.tvDashItemTotal, b.tvDashPieTime, b.tvDashPieCount).map { it.text.toString() })

        shift(monday, "8", "78,880", "9:00", "17:00")
        click(b.rlDashCurrentDay)
        // The click on today reloads the period, so the new shift is read; with last week empty,
        // the change is capped at 5000%.
        assertEquals(listOf("78,880원", "0원", "지난주 대비 5000%"), texts(d).subList(2, 5))
    }
}
