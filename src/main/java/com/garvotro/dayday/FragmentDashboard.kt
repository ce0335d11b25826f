/*
 * Totals the work records stored in Realm for a week, month or year and compares them with the
 * period before, as a line chart, a pie chart and summary texts. updateDateRange is the hub. It
 * turns rangeType and rangeOffset into a start date, fills currentData and previousData through
 * one of four loaders, and adds the weekly allowance through calculateSudangForRange. It then
 * calls updateCharts, which draws both charts and calls updateSummary for pay, tax and comparison
 * texts. displayMode chooses between hour-based and minute-based loaders and texts. The binding is
 * built by hand in onCreateView, and the Realm opened in onViewCreated serves every query until
 * onDestroy closes it.
 */
package com.garvotro.dayday

import app.tax.TaxTableAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.amar.library.ui.StickyScrollView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.garvotro.dayday.model.ModelContents
import app.ui.DashboardChartListener
import app.ui.DashboardClickListener
import app.ui.DashboardScrollListener
import com.garvotro.dayday.model.ModelTaxTable
import com.garvotro.dayday.model.ModelUserSetting
import androidx.core.content.ContextCompat
import databinding.FragmentDashboardBinding
import io.realm.Realm
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDateTime
import util.Utils
import viewmodel.SharedViewModel
import androidx.viewbinding.ViewBindings
import java.time.Instant
import java.time.ZoneId
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * The OnChartValueSelectedListener callbacks here are empty; both charts are given
 * DashboardChartListener instances in updateCharts, so chart selections go to those objects
 * instead.
 */
class FragmentDashboard : Fragment(), OnChartValueSelectedListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every method using binding!! may run
     * only while the view exists; the asynchronous purchase callbacks use binding? for that
     * reason.
     */
    @JvmField var binding: FragmentDashboardBinding? = null
    /**
     * Opened in onViewCreated and closed in onDestroy; every loader, updateSummary and
     * calculateSudangTime query it, so none of them may run before onViewCreated.
     */
    private lateinit var realm: Realm
    /**
     * Scoped to the activity; the top config button and the secondary time option icon both call
     * setTriggerNewRegist on it.
     */
    val viewModel: SharedViewModel by activityViewModels()
    /**
     * Holds the last native ad delivered to loadAd's callback so that onDestroy can destroy it.
     */
    private var adView: NativeAd? = null
    /**
     * Captured in onAttach and handed to TaxTableAdapter in updateSummary.
     */
    private lateinit var mContext: Context
    /**
     * Indexed by the week-view keys 0..6; the week starts at the Joda ISO minimum weekday, Monday,
     * so key 0 is "월" and key 6 is "일".
     */
    private val weekDayName = arrayOf("월", "화", "수", "목", "금", "토", "일")
    /**
     * Length selectors passed as the loaders' rangeType parameter: 0 or modeDay gives 7 days,
     * modeWeek or modeMonth gives every day of the start date's month, and modeYear or modeTotal
     * gives 12 months. They are a separate scale from the view type held in the field rangeType.
     */
    private val modeDay = 1
    private val modeWeek = 2
    private val modeMonth = 3
    private val modeYear = 4
    private val modeTotal = 5

    // rangeType은 0: 주간, 1: 월간, 2: 연간 뷰를 의미합니다.
    private val rangeMonth: Int = 1
    /**
     * With 0 for the weekly view, these are the values the field rangeType is compared against.
     */
    private val rangeYear: Int = 2
    /**
     * Lets loadAd call itself once more when the fragment is not yet added, without recursing
     * further.
     */
    private var adRetried = false
    /**
     * Restored from the "keyRange" preference in onViewCreated. The loaders read this field as
     * this.rangeType to choose the date step and the map key, even though they also take a
     * parameter with the same name.
     */
    @JvmField var rangeType: Int = 1

    /**
     * Number of periods back from now: 0 is the current week, month or year and 1 the one before.
     * It changes only by adding the offsets given to updateDateRange.
     */
    @JvmField var rangeOffset: Int = 0

    /**
     * Recomputed in updateCharts from the same rows that feed the pie, then shown by
     * updateTotalHoursText.
     */
    private var dayCount = 0
    /**
     * Reset to 0 in updateCharts; otherwise it changes only through setTimeCount.
     */
    private var timeCount = 0
    /**
     * Allowance hours summed over one range by calculateSudangTime; updateDateRange zeroes it
     * before the range is walked, so values never carry from one range to the next.
     */
    private var totalSudangTime = 0f
    /**
     * Always totalSudangTime times the hourly rate, rewritten by each calculateSudangTime call;
     * updateSummary adds it to the final amount only while the allowance is switched on.
     */
    private var sudangAmount = 0f

    /**
     * Must be assigned before any loader or getRangeDayCount runs, because they read
     * this.currentDate and a lateinit read before assignment throws; each of updateDateRange's
     * three range branches assigns it first.
     */
    private lateinit var currentDate: LocalDateTime
    /**
     * 0 shows hours taken from contHour; any other value uses the WithTime loaders, whose contHour
     * holds minutes, and formats texts as hours and minutes.
     */
    @JvmField var displayMode: Int = 0


    /**
     * Key to aggregated ModelContents for the shown period: keys 0..6 for a week, 0..n-1 for a
     * month of n days, 0..11 for a year. Insertion order is the order of the chart points.
     */
    private var currentData: LinkedHashMap<Int, ModelContents> = linkedMapOf()
    /**
     * Same shape as currentData for the period just before; it becomes the second line of the
     * chart and the comparison side of the summary.
     */
    private var previousData: LinkedHashMap<Int, ModelContents> = linkedMapOf()
    /**
     * Maps an hour text to the hours accumulated under it, stored as a string; rebuilt in
     * updateCharts and summed by updateTotalHoursText.
     */
    private val pieData: LinkedHashMap<String, String> = linkedMapOf()

    companion object {
        // Passed to updateDateRange on first load; as 0 it redraws without moving rangeOffset.
        const val DEFAULT_RANGE = 0
        @JvmField val initMarker = 0
    }

    /** Set once DashboardScrollListener has started the card fade, so it runs once per fragment. */
    @JvmField var colorTransitionStarted = false

    /**
     * Returns the instance opened in onViewCreated; reading it before then throws because the
     * property is lateinit, and after onDestroy it is closed.
     */
    fun getRealm(): Realm = realm

    /**
     * Returns the live map, which updateCharts clears and refills on every redraw.
     */
    fun getPieData(): LinkedHashMap<String, String> = pieData

    fun getRangeYear(): Int {
        return rangeYear
    }

    fun getRangeMonth(): Int {
        return rangeMonth
    }

    /**
     * Inflates the layout and builds FragmentDashboardBinding by hand, checking that every
     * expected view exists before any of them is used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dashboard, container, false)

        // 레이아웃의 모든 뷰가 필요하며, 없으면 해당 ID 이름과 함께 예외를 던집니다.
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups kept in a val become binding arguments; the others further down have their
        // results discarded and only enforce that the view is in the layout.
        val adFrameDash = required<FrameLayout>(R.id.ad_frame_dash)
        val chart = required<LineChart>(R.id.chart)
        val chart2 = required<PieChart>(R.id.chart2)
        val dashScrollView = required<StickyScrollView>(R.id.dash_scroll_view)
        val ivDashLeft = required<ImageView>(R.id.iv_dash_left)
        required<ImageView>(R.id.iv_dash_line_count_option)
        required<ImageView>(R.id.iv_dash_line_day_option)
        required<ImageView>(R.id.iv_dash_line_predict_option)
        val ivDashLineTimeOption = required<ImageView>(R.id.iv_dash_line_time_option)
        val ivDashLineTimeOptionS = required<ImageView>(R.id.iv_dash_line_time_option_s)
        val ivDashMore = required<ImageView>(R.id.iv_dash_more)
        val ivDashRight = required<ImageView>(R.id.iv_dash_right)
        val llAdsParentDash = required<RelativeLayout>(R.id.ll_ads_parent_dash)
        required<RoundKornerLinearLayout>(R.id.ll_dash_item_default)
        required<RelativeLayout>(R.id.ll_dash_item_default_price)
        required<RoundKornerLinearLayout>(R.id.ll_dash_item_sudang)
        required<RelativeLayout>(R.id.ll_dash_item_sudang_price)
        required<RoundKornerLinearLayout>(R.id.ll_dash_item_tax)
        required<RelativeLayout>(R.id.ll_dash_item_tax_price)
        required<LinearLayout>(R.id.ll_dash_more)
        // The inflated root must be a LinearLayout, otherwise this cast throws ClassCastException.
        val root = view as LinearLayout
        val pieParent = required<RoundKornerLinearLayout>(R.id.pie_parent)
        required<RoundKornerLinearLayout>(R.id.rl_dash_chart)
        val rlDashCurrentDay = required<RelativeLayout>(R.id.rl_dash_current_day)
        required<RoundKornerLinearLayout>(R.id.rl_dash_tax_parent)
        required<RoundKornerLinearLayout>(R.id.rl_dash_total_parent)
        required<RelativeLayout>(R.id.rl_gate_day)
        required<RelativeLayout>(R.id.rl_month_day)
        val rlSudangTax = required<RoundKornerRelativeLayout>(R.id.rl_sudang_tax)
        val rlSummaryParents = required<RoundKornerLinearLayout>(R.id.rl_summary_parents)
        required<RoundKornerLinearLayout>(R.id.rl_summary_total_parents)
        required<RoundKornerLinearLayout>(R.id.rl_tax_title_parent)
        val rrDashDateSetting = required<RelativeLayout>(R.id.rr_dash_date_setting)
        val rrDashDetail = required<RoundKornerRelativeLayout>(R.id.rr_dash_detail)
        val rrDashSudangParent = required<RoundKornerRelativeLayout>(R.id.rr_dash_sudang_parent)
        required<RoundKornerRelativeLayout>(R.id.rr_dash_tax_title)
        val rvDashTax = required<RecyclerView>(R.id.rv_dash_tax)
        val sampleProg = required<RoundCornerProgressBar>(R.id.sampleProg)
        required<RoundCornerProgressBar>(R.id.sampleProg2)
        required<RelativeLayout>(R.id.title_layout)
        val topConfigButton = required<RelativeLayout>(R.id.top_configButton)
        required<RelativeLayout>(R.id.top_titleLayout)
        val tvDashAmount = required<TextView>(R.id.tv_dash_amount)
        val tvDashAmountCompare = required<TextView>(R.id.tv_dash_amount_compare)
        val tvDashCompare = required<TextView>(R.id.tv_dash_compare)
        val tvDashCurrentDate = required<TextView>(R.id.tv_dash_current_date)
        val tvDashDate = required<TextView>(R.id.tv_dash_date)
        required<TextView>(R.id.tvDashDateRange)
        val tvDashInfo = required<TextView>(R.id.tv_dash_info)
        val tvDashItemDefaultAmount = required<TextView>(R.id.tv_dash_item_default_amount)
        required<TextView>(R.id.tv_dash_item_default_title)
        val tvDashItemSudangAmount = required<TextView>(R.id.tv_dash_item_sudang_amount)
        val tvDashItemTaxAmount = required<TextView>(R.id.tv_dash_item_tax_amount)
        required<TextView>(R.id.tv_dash_item_tax_title)
        val tvDashItemTotal = required<TextView>(R.id.tv_dash_item_total)
        required<TextView>(R.id.tv_dash_item_total_title)
        val tvDashLastDate = required<TextView>(R.id.tv_dash_last_date)
        required<TextView>(R.id.tv_dash_line_count)
        required<TextView>(R.id.tv_dash_line_count_sub)
        required<TextView>(R.id.tv_dash_line_count_title)
        val tvDashLineDay = required<TextView>(R.id.tv_dash_line_day)
        val tvDashLineDaySub = required<TextView>(R.id.tv_dash_line_day_sub)
        required<TextView>(R.id.tv_dash_line_day_title)
        required<TextView>(R.id.tv_dash_line_predict)
        required<TextView>(R.id.tv_dash_line_predict_sub)
        required<TextView>(R.id.tv_dash_line_predict_title)
        val tvDashLineTime = required<TextView>(R.id.tv_dash_line_time)
        required<TextView>(R.id.tv_dash_line_time_s)
        val tvDashLineTimeSub = required<TextView>(R.id.tv_dash_line_time_sub)
        val tvDashLineTimeTitle = required<TextView>(R.id.tv_dash_line_time_title)
        val tvDashLineTimeTitleS = required<TextView>(R.id.tv_dash_line_time_title_s)
        val tvDashMonth = required<TextView>(R.id.tv_dash_month)
        val tvDashPieCount = required<TextView>(R.id.tv_dash_pie_count)
        val tvDashPieTime = required<TextView>(R.id.tv_dash_pie_time)
        val tvDashSetting = required<TextView>(R.id.tv_dash_setting)
        required<TextView>(R.id.tv_dash_tax_title)
        val tvDashTaxTotal = required<TextView>(R.id.tv_dash_tax_total)
        required<TextView>(R.id.tv_dash_text_total)
        required<TextView>(R.id.tv_dash_time_sudang_title)
        val tvDashToday = required<TextView>(R.id.tv_dash_today)
        required<TextView>(R.id.tv_dash_total)
        required<TextView>(R.id.tv_dash_total_amount)
        val tvMonthDay = required<TextView>(R.id.tv_month_day)
        required<TextView>(R.id.tv_title)
        required<TextView>(R.id.tv_total_insurance)
        required<TextView>(R.id.tv_year)

        // Arguments are positional and must stay in the order the binding class declares; the root
        // LinearLayout fills two of the slots.
        binding = FragmentDashboardBinding(
            root,
            adFrameDash,
            chart,
            chart2,
            dashScrollView,
            ivDashLeft,
            ivDashLineTimeOption,
            ivDashLineTimeOptionS,
            ivDashMore,
            ivDashRight,
            llAdsParentDash,
            root,
            pieParent,
            rlDashCurrentDay,
            rlSudangTax,
            rlSummaryParents,
            rrDashDateSetting,
            rrDashDetail,
            rrDashSudangParent,
            rvDashTax,
            sampleProg,
            topConfigButton,
            tvDashAmount,
            tvDashAmountCompare,
            tvDashCompare,
            tvDashCurrentDate,
            tvDashDate,
            tvDashInfo,
            tvDashItemDefaultAmount,
            tvDashItemSudangAmount,
            tvDashItemTaxAmount,
            tvDashItemTotal,
            tvDashLastDate,
            tvDashLineDay,
            tvDashLineDaySub,
            tvDashLineTime,
            tvDashLineTimeSub,
            tvDashLineTimeTitle,
            tvDashLineTimeTitleS,
            tvDashMonth,
            tvDashPieCount,
            tvDashPieTime,
            tvDashSetting,
            tvDashTaxTotal,
            tvDashToday,
            tvMonthDay,
        )

        return root
    }

    fun getDayCount(): Int = dayCount

    fun getTimeCount(): Int = timeCount

    fun setDayCount(count: Int) {
        dayCount = count
    }

    fun setTimeCount(count: Int) {
        timeCount = count
    }

    /**
     * Reconfigures both charts on every call, turns currentData and previousData into line
     * entries, refreshes the summary, then regroups currentData into pie slices and dayCount
     * before updating the total-hours text. It reads whatever data is loaded, so updateDateRange
     * must have run at least once.
     */
    fun updateCharts() {
        binding!!.chart.description.isEnabled = false
        // The allowance card follows the preference on every redraw, so switching the allowance on
        // or off takes effect at the next call.
        binding!!.rrDashSudangParent.visibility = if (isSudangActive()) View.VISIBLE else View.GONE
        binding!!.chart.setTouchEnabled(true)
        binding!!.chart.setOnChartValueSelectedListener(DashboardChartListener(this, 0))
        binding!!.chart.setDrawGridBackground(false)
        binding!!.chart.isDragEnabled = true
        // Dragging stays on while pinch scaling and double-tap zoom are off, so the x range can be
        // panned but not zoomed.
        binding!!.chart.setScaleEnabled(false)
        binding!!.chart.xAxis.isEnabled = true
        binding!!.chart.axisLeft.isEnabled = false
        binding!!.chart.axisRight.isEnabled = false
        binding!!.chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding!!.chart.isAutoScaleMinMaxEnabled = true
        binding!!.chart.setTouchEnabled(true)
        binding!!.chart.isClickable = false
        binding!!.chart.isDoubleTapToZoomEnabled = false
        binding!!.chart.setDrawBorders(false)
        binding!!.chart.setDrawGridBackground(false)

        binding!!.chart.description.isEnabled = false
        binding!!.chart.legend.isEnabled = false

        binding!!.chart.axisLeft.setDrawGridLines(false)
        binding!!.chart.axisLeft.setDrawLabels(false)
        binding!!.chart.axisLeft.setDrawAxisLine(false)

        binding!!.chart.xAxis.setDrawGridLines(false)
        binding!!.chart.xAxis.setDrawLabels(true)
        binding!!.chart.xAxis.setDrawAxisLine(true)

        binding!!.chart.axisRight.setDrawGridLines(false)
        binding!!.chart.axisRight.setDrawLabels(false)
        binding!!.chart.axisRight.setDrawAxisLine(false)

        binding!!.chart.animateY(150)

        binding!!.chart.xAxis.textSize = 15f
        binding!!.chart.setExtraBottomOffset(5.0f)
        // Used below as the fill under the current-period line.
        val chartLineDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.gradient_chart)

        val gradientFill = ContextCompat.getDrawable(requireContext(), R.drawable.gradient_chart)


        binding!!.chart2.description.isEnabled = false
        binding!!.chart2.dragDecelerationFrictionCoef = 0.95f
        binding!!.chart2.centerText = ""
        binding!!.chart2.isDrawHoleEnabled = true
        binding!!.chart2.setTransparentCircleColor(Color.WHITE)
        binding!!.chart2.setTransparentCircleAlpha(125)
        binding!!.chart2.setTransparentCircleRadius(38f)
        binding!!.chart2.setDrawCenterText(false)
        binding!!.chart2.rotationAngle = 0f
        binding!!.chart2.isRotationEnabled = true
        // A hole radius of 88 percent leaves a thin ring.
        binding!!.chart2.holeRadius = 88f
        binding!!.chart2.isHighlightPerTapEnabled = true
        binding!!.chart2.legend.isEnabled = false
        binding!!.chart2.animateXY(250, 250, Easing.EaseInCubic)
        binding!!.chart2.setUsePercentValues(true)
        // Entry labels are painted in a transparent color, so the later setDrawEntryLabels(true)
        // leaves them invisible; the slice totals are shown in the text views instead.
        val EntryLabelsColor  = requireActivity().getColor(R.color.color_transparent)
        binding!!.chart2.setEntryLabelColor(EntryLabelsColor)
        binding!!.chart2.setOnChartValueSelectedListener(DashboardChartListener(this, 1))

        // 근무 시간 차트
        val entry = ArrayList<Entry>()
        val entryBef = ArrayList<Entry>()
        var label: MutableList<String> = ArrayList()

        // Points are numbered 1, 2, 3… in map order, so the x axis shows positions, not the map
        // keys.
        var num = 1f


        for (item in currentData) {
            val day = item.key
            val price = Utils.integerPart(item.value.contCharge.toString())
            val hour = item.value.contHour
            // Keeps the part before the first dot, adds a dot, then appends the rest with every
            // character other than digits and dots removed: "7.5h" becomes ["7", "5h"] and then
            // "7.5".
            var contHour = hour!!.split(".")
            var hours = ""
            var hourValue = 0f
            if (contHour.size > 1) {
                hours = contHour[0]+"."
                // With more than one dot, the later parts are joined without separators: "1.2.3"
                // gives "1." + "2" + "3" = "1.23".
                for (i in 1..< contHour.count()){
                    val pt = Pattern.compile("[^\\d.]")
                    val matcher = pt.matcher(contHour[i])
                    val number = matcher.replaceAll("")
                    hours += number
                }
            } else {
                val pt = Pattern.compile("[^\\d.]")
                val matcher = pt.matcher(contHour[0])
                val number = matcher.replaceAll("")
                hours += number
            }
            // The loaders always fill contHour with Float.toString output such as "8.0", so for
            // data they produce this parse succeeds.
            hourValue = hours.toFloat()
            entry.add(Entry(num, hourValue))
            if (rangeType == 0) {
                label.add(weekDayName[day])
            }
            num++
        }

        // Previous-period points also start at 1, so day 1 of last month sits directly under day 1
        // of this month.
        var numb = 1f

        for (item in previousData) {
            val day = item.key
            val price = Utils.integerPart(item.value.contCharge.toString())
            val hour = item.value.contHour
            var contHour = hour!!.split(".")
            var hours = ""
            var hourValue = 0f
            if (contHour.size > 1) {
                hours = contHour[0]+"."
                for (i in 1..< contHour.count()){
                    val pt = Pattern.compile("[^\\d.]")
                    val matcher = pt.matcher(contHour[i])
                    val number = matcher.replaceAll("")
                    hours += number
                }
            } else {
                val pt = Pattern.compile("[^\\d.]")
                val matcher = pt.matcher(contHour[0])
                val number = matcher.replaceAll("")
                hours += number
            }
            hourValue = hours.toFloat()
            entryBef.add(Entry(numb, hourValue))
            numb++
        }


        // The current period: filled with the gradient, accent colored, and the only set that can
        // be highlighted.
        val set1 = LineDataSet(entry, null).apply {
            setDrawValues(false)
            setDrawFilled(true)
            setDrawCircles(false)
            setHighlightEnabled(true)
            lineWidth = 1.8f
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            highLightColor = resources.getColor(R.color.weak_accent, requireActivity().theme)
            highlightLineWidth = 1.8f
            setDrawHorizontalHighlightIndicator(false)
            color = resources.getColor(R.color.colorAccent, requireActivity().theme)
            fillDrawable = chartLineDrawable
        }
        // The previous period: a faint unfilled line that cannot be highlighted.
        val set2 = LineDataSet(entryBef, null).apply {
            setDrawValues(false)
            setDrawFilled(false)
            setDrawCircles(false)
            setHighlightEnabled(false)
            lineWidth = 1.8f
            fillColor = resources.getColor(R.color.color_more_weak_gray, requireActivity().theme)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawHorizontalHighlightIndicator(false)
            setColors(resources.getColor(R.color.super_weak_accent, requireActivity().theme))
            disableDashedLine()
            disableDashedHighlightLine()
        }

        // The chart draws data sets in list order, so placing set2 first puts the current line on
        // top of the previous one.
        val data = LineData(set2, set1)
        binding!!.chart.data = data

        // Called here so the summary texts are refreshed together with the charts; it reads
        // currentData and previousData, not pieData.
        updateSummary()

        // 파이 차트
        val countList = ArrayList<PieEntry>()

        // 일수 및 시간계산
        pieData.clear()
        // Both counters restart from 0 because the loop below rebuilds them from scratch.
        dayCount = 0
        timeCount = 0

        for (item in currentData) {
            val indexes = item.value
            // Days with no hours are left out of both the pie and dayCount. Slices are grouped by
            // the hour text itself, so three days of "8.0" give one slice "8.0" with value 24.0.
            // In the yearly view each entry is a month whose contDay holds its worked-day count.
            val days = if (rangeType == rangeYear) indexes.contDay!!.toInt() else 1
            // Only the exact texts "0" and "0.0" count as no work; loader output for an empty day
            // is "0.0".
            if (indexes.contHour == "0" || indexes.contHour == "0.0") {
            } else if (pieData.containsKey(item.value.contHour)) {
                dayCount += days
                val previous = pieData[item.value.contHour!!]
                pieData[item.value.contHour!!] =
                    ((if (previous.isNullOrEmpty()) "0" else previous).toFloat() + (item.value.contHour!!).toFloat()).toString()
            } else {
                dayCount += days
                pieData[item.value.contHour!!] = item.value.contHour!!
            }
        }
        // One slice per distinct hour text, with the accumulated hours as its value and the text
        // as its label.
        for (data in pieData) {
            countList.add(PieEntry(data.value.toFloat(),data.key ))
        }

        val pieSet = PieDataSet(countList, "").apply {
            setDrawIcons(false)

            sliceSpace = 3f
            iconsOffset = MPPointF(0f, 40f)
            selectionShift = 5f

            // With more than four slices, MPAndroidChart reuses these colors in turn by slice
            // index.
            val colors = ArrayList<Int>()

            colors.add(resources.getColor(R.color.color_chart_blue, requireActivity().theme))
            colors.add(resources.getColor(R.color.color_chart_blue_sec, requireActivity().theme))
            colors.add(resources.getColor(R.color.color_chart_blue_third, requireActivity().theme))
            colors.add(resources.getColor(R.color.color_chart_green, requireActivity().theme))
            this.setColors(colors)
        }
        // This local val shadows the field pieData for the rest of the method; the field is left
        // as filled above, and updateTotalHoursText still reads the field.
        val pieData = PieData(pieSet).apply {

            setValueFormatter(PercentFormatter())
            setValueTextSize(12f)
            setValueTextColor(Color.WHITE)
            setDrawValues(false)
        }

        binding!!.chart2.setDrawEntryLabels(true);
        binding!!.chart2.data = pieData
        // Clears any selection, since a highlight index from the old data could point at a
        // different slice.
        binding!!.chart2.highlightValues(null)
        binding!!.chart2.invalidate()
        // Runs after the slice loop so that dayCount and the field pieData are final.
        updateTotalHoursText()
        binding!!.chart.invalidate()
        binding!!.chart2.invalidate()
    }

    /**
     * Builds one aggregate ModelContents per calendar day by summing contHour and contCharge over
     * all records on that day. The parameter rangeType chooses how many days are walked, and the
     * field rangeType chooses the date step and the key.
     */
    fun loadDailyStats(rangeType: Int, currentDate: LocalDateTime): LinkedHashMap<Int, ModelContents> {
        val data = LinkedHashMap<Int, ModelContents>()

        var dateRange = 0..6
        val dateRangeMM = 0..this.currentDate.dayOfMonth().withMaximumValue().dayOfMonth
        // For a start date in a 30-day month this is 0 until 30, i.e. phases 0..29.
        val dateRangeD = 0 until currentDate.dayOfMonth().withMaximumValue().dayOfMonth
        // The last day of any year falls in December, so this is 0 until 12, i.e. phases 0..11.
        val dateRangeY = 0 until currentDate.dayOfYear().withMaximumValue().monthOfYear
        if (rangeType == 0 || rangeType == modeDay) {
            dateRange = 0..6
        } else if(rangeType == modeWeek || rangeType == modeMonth) {
            dateRange = dateRangeD
        } else if (rangeType == modeYear || rangeType == modeTotal) {
            dateRange = dateRangeY
        }

        // Walks the range through its first, last and step, so an IntRange of either kind (.. or
        // until) is handled the same way.
        for (phase in dateRange.first..dateRange.last step dateRange.step) {

            // Week and month views step forward by days and the year view by months; the last
            // branch, counting back from getRangeDayCount, is taken only when the field holds a
            // value other than 0, 1 or 2.
            val flashDate = if(this.rangeType == 0 || this.rangeType == rangeMonth) {currentDate.plusDays(phase)} else if(this.rangeType == rangeYear) {
                currentDate.plusMonths(phase)
            } else {
                currentDate.plusDays(getRangeDayCount()).minusDays(phase)
            }


            // Realm 쿼리
            val validResults = realm.where(ModelContents::class.java).apply {
                // Matching uses unpadded text: the year followed by "3" for March, and "7" for the
                // 7th, so stored records must use the same unpadded form.
                equalTo("contYearMonth", "${flashDate.year}${flashDate.monthOfYear}")
                equalTo("contDay", "${flashDate.dayOfMonth}")
            }.findAll()

            val index = ModelContents()
            var sumHour = 0f
            var sumCharge = 0f

            for (entry in validResults) {
                // contHour와 contCharge 합산
                val hour = Utils.decimalOnly(entry.contHour ?: "0").toFloat()
                val charge = Utils.digitsOnly(entry.contCharge ?: "0").toInt()
                sumHour += hour
                sumCharge += charge
            }

            index.apply {
                // The aggregate is built in memory only and is not written to Realm here.
                contDateTime = "${flashDate.year}${flashDate.monthOfYear}${flashDate.dayOfMonth}"
                contHour = sumHour.toString()
                contCharge = sumCharge.toString()
                contYear = flashDate.year.toString()
                contMonth = flashDate.monthOfYear.toString()
                contDay = flashDate.dayOfMonth.toString()
                contYearMonth = "${flashDate.year}${flashDate.monthOfYear}"
            }

            // Week and month views key by phase and the year view by day of year; any other view
            // type stores nothing, and the map comes back empty.
            if (this.rangeType == 0 || this.rangeType == rangeMonth) {
                data[phase] = index
            } else if(this.rangeType == rangeYear) { data[flashDate.dayOfYear] = index}


        }

        return data
    }

    /**
     * Same walk and keys as loadDailyStats, but contHour of each aggregate holds minutes worked,
     * derived from clock times, breaks and extra time instead of the stored hour text.
     */
    fun loadDailyStatsWithTime(rangeType: Int, currentDate: LocalDateTime): LinkedHashMap<Int, ModelContents> {
        val data = LinkedHashMap<Int, ModelContents>()

        var dateRange = 0..6
        val dateRangeMM = 0..this.currentDate.dayOfMonth().withMaximumValue().dayOfMonth
        val dateRangeD = 0 until currentDate.dayOfMonth().withMaximumValue().dayOfMonth
        val dateRangeY = 0 until currentDate.dayOfYear().withMaximumValue().monthOfYear
        if (rangeType == 0 || rangeType == modeDay) {
            dateRange = 0..6
        } else if(rangeType == modeWeek || rangeType == modeMonth) {
            dateRange = dateRangeD
        } else if (rangeType == modeYear || rangeType == modeTotal) {
            dateRange = dateRangeY
        }

        for (phase in dateRange.first..dateRange.last step dateRange.step) {

            val flashDate = if(this.rangeType == 0 || this.rangeType == rangeMonth) {currentDate.plusDays(phase)} else if(this.rangeType == rangeYear) {
                currentDate.plusMonths(phase)
            } else {
                currentDate.plusDays(getRangeDayCount()).minusDays(phase)
            }


            // Realm 쿼리
            val validResults = realm.where(ModelContents::class.java).apply {
                equalTo("contYearMonth", "${flashDate.year}${flashDate.monthOfYear}")
                equalTo("contDay", "${flashDate.dayOfMonth}")
            }.findAll()

            val index = ModelContents()
            var sumHour = 0f
            var sumCharge = 0f

            for (entry in validResults) {
                // 근무 시간(분)과 contCharge 합산
                val timeItem = entry.contExTime.toString().let { Utils.digitsOnly(it) }.toFloat()
                val timeSecItem = entry.contExTimeSec.toString().let { Utils.digitsOnly(it) }.toFloat()
                val timeSumItem = (timeItem + timeSecItem) * 60
                // Begin and finish are epoch milliseconds turned into local time; a null becomes
                // the epoch instant. Only hour and minute are passed on, so a shift crossing
                // midnight depends entirely on how Utils.minutesBetween treats the clock times.
                val timeStart = java.time.LocalDateTime.ofInstant(Instant.ofEpochMilli(entry.contTimeBegin ?: 0L), ZoneId.systemDefault())
                val timeEnd = java.time.LocalDateTime.ofInstant(Instant.ofEpochMilli(entry.contTimeFinish ?: 0L), ZoneId.systemDefault())
                val timeDiffer = Utils.minutesBetween(timeStart.hour, timeStart.minute, timeEnd.hour, timeEnd.minute)
                // If minutesBetween gives 540 for 9:00–18:00, a 60-minute break and 60 minutes of
                // extra time make 540 − 60 + 60 = 540 minutes for the record.
                val timeAddForce = timeDiffer - (entry.contTimeBreak ?: 0)

                val hour = Utils.decimalOnly((timeSumItem + timeAddForce).toString()).toFloat()

                val charge = Utils.digitsOnly(entry.contCharge ?: "0").toInt()
                sumHour += hour
                sumCharge += charge
            }

            index.apply {
                contDateTime = "${flashDate.year}${flashDate.monthOfYear}${flashDate.dayOfMonth}"
                contHour = sumHour.toString()
                contCharge = sumCharge.toString()
                contYear = flashDate.year.toString()
                contMonth = flashDate.monthOfYear.toString()
                contDay = flashDate.dayOfMonth.toString()
                contYearMonth = "${flashDate.year}${flashDate.monthOfYear}"
            }

            if (this.rangeType == 0 || this.rangeType == rangeMonth) {
                data[phase] = index
            } else if(this.rangeType == rangeYear) { data[flashDate.dayOfYear] = index}


        }

        return data
    }

    /**
     * Produces twelve aggregates, one per month of currentDate's year, summing every record of
     * that month. Each aggregate's contDay holds the number of worked days rather than a day
     * number.
     */
    fun loadMonthlyStats(currentDate: LocalDateTime): LinkedHashMap<Int, ModelContents> {
        val data = LinkedHashMap<Int, ModelContents>()

        val dateRangeY = 0 until currentDate.dayOfYear().withMaximumValue().monthOfYear
        var preDate = 0
        for (month in dateRangeY.first..dateRangeY.last) {

            // Only the year of flashDate is used; the month comes from the loop variable.
            val flashDate = currentDate

            // Realm 쿼리
            val validResults = realm.where(ModelContents::class.java).apply {
                // The loop is zero-based, so month 0 queries month "1".
                equalTo("contYearMonth", "${flashDate.year}${month + 1}")
            }.findAll()

            var dayHasCount = 0
            // Each month counts its own days, so a first record on the same day number as the last
            // one of the month before is counted too.
            preDate = 0

            val index = ModelContents()
            var sumHour = 0f
            var sumCharge = 0f

            for (entry in validResults) {
                // contHour와 contCharge 합산
                if (entry != null && Utils.decimalOnly(entry.contHour.toString()).isNotEmpty()
                    && Utils.decimalOnly(entry.contCharge.toString()).isNotEmpty()) {
                    sumHour += Utils.decimalOnly(entry.contHour!!).toFloat()
                    sumCharge += Utils.decimalOnly(entry.contCharge!!).toFloat()
                }
                // A worked day needs a non-empty contHour that parses to a non-zero value, a
                // separate test from the one guarding the sums.
                if(entry != null && !entry.contHour.isNullOrEmpty() && entry.contHour?.toFloat() != 0f){
                    // A day is counted when its contDay differs from the one counted just before
                    // it in the same month.
                    if(preDate != entry.contDay!!.toInt()) {
                        // Same-day records are counted once only when they come one after another
                        // in the results: days 3, 3, 5 give 2, while 3, 5, 3 give 3.
                        preDate = entry.contDay!!.toInt()
                        dayHasCount += 1
                    }
                }
            }

            index.apply {
                contDateTime = "${flashDate.year}${month}"
                contHour = sumHour.toString()
                contCharge = sumCharge.toString()
                contYearMonth = "${flashDate.year}${month + 1}"
                contYear = flashDate.year.toString()
                contMonth = (month+1).toString()
                // contDay carries the worked-day count here, and updateCharts and updateSummary
                // read it as days in the year view.
                contDay = dayHasCount.toString()
            }

            // Keys run 0..11, the same keys updateCharts walks in map order.
            data[month] = index

        }

        return data
    }

    /**
     * Monthly version of loadDailyStatsWithTime: sums minutes per record and counts days with a
     * non-zero minute total.
     */
    fun loadMonthlyStatsWithTime(currentDate: LocalDateTime): LinkedHashMap<Int, ModelContents> {
        val data = LinkedHashMap<Int, ModelContents>()

        val dateRangeY = 0 until currentDate.dayOfYear().withMaximumValue().monthOfYear
        var preDate = 0
        for (month in dateRangeY.first..dateRangeY.last) {

            val flashDate = currentDate

            // Realm 쿼리
            val validResults = realm.where(ModelContents::class.java).apply {
                equalTo("contYearMonth", "${flashDate.year}${month + 1}")
            }.findAll()

            var dayHasCount = 0
            // Each month counts its own days, so a first record on the same day number as the last
            // one of the month before is counted too.
            preDate = 0

            val index = ModelContents()
            var sumHour = 0f
            var sumCharge = 0f

            for (entry in validResults) {

                val timeItem = entry.contExTime.toString().let { Utils.digitsOnly(it) }.toFloat()
                val timeSecItem = entry.contExTimeSec.toString().let { Utils.digitsOnly(it) }.toFloat()
                val timeSumItem = (timeItem + timeSecItem) * 60
                val timeStart = java.time.LocalDateTime.ofInstant(Instant.ofEpochMilli(entry.contTimeBegin ?: 0L), ZoneId.systemDefault())
                val timeEnd = java.time.LocalDateTime.ofInstant(Instant.ofEpochMilli(entry.contTimeFinish ?: 0L), ZoneId.systemDefault())
                val timeDiffer = Utils.minutesBetween(timeStart.hour, timeStart.minute, timeEnd.hour, timeEnd.minute)
                val timeAddForce = timeDiffer - (entry.contTimeBreak ?: 0)
                // Total minutes for one record: clock difference minus break, plus extra time.
                val timeSub = timeAddForce + timeSumItem

                // 근무 시간(분)과 contCharge 합산
                if (timeSub.toString().isNotEmpty() && Utils.decimalOnly(entry.contCharge.toString()).isNotEmpty()) {
                    sumHour += Utils.decimalOnly(timeSub.toString()).toFloat()
                    sumCharge += Utils.decimalOnly(entry.contCharge!!).toFloat()
                }
                // Any non-zero total, negative included, marks the record's day as worked.
                if(timeSub != 0f){
                    if(preDate != entry.contDay!!.toInt()) {
                        preDate = entry.contDay!!.toInt()
                        dayHasCount += 1
                    }
                }
            }

            index.apply {
                contDateTime = "${flashDate.year}${month}"
                contHour = sumHour.toString()
                contCharge = sumCharge.toString()
                contYearMonth = "${flashDate.year}${month + 1}"
                contYear = flashDate.year.toString()
                contMonth = (month+1).toString()
                contDay = dayHasCount.toString()
            }

            data[month] = index

        }

        return data
    }

    /**
     * Week view: day of month of the Monday of the offset week, e.g. 10 when that Monday is the
     * 10th. Month view: always 1. Year view: the month number of currentDate. Otherwise 7 minus
     * the ISO weekday, e.g. 4 on a Wednesday (3). Only the loaders' fallback branch uses it.
     */
    fun getRangeDayCount(): Int {
        val rangeDayCount =
            if(this.rangeType == 0) {LocalDateTime.now().minusWeeks(rangeOffset).dayOfWeek().withMinimumValue().dayOfMonth} else if(this.rangeType == rangeMonth) {
                LocalDateTime.now().minusMonths(rangeOffset).dayOfMonth().withMinimumValue().dayOfMonth
            } else if(this.rangeType == rangeYear) {
                this.currentDate.monthOfYear
            } else {
                7 - this.currentDate.dayOfWeek
            }
        return rangeDayCount
    }

    /**
     * Opens Realm, restores the range type, applies theme colors, wires listeners and then loads
     * the first range; the data load must follow the Realm open.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The default instance is the one every query in this fragment uses; onDestroy closes
            // it.
            realm = Realm.getDefaultInstance()
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }

        val getModelSetRes = realm.where(ModelUserSetting::class.java)
            .findFirst() as ModelUserSetting?

        val getSettingTypeRes = getModelSetRes?.defaultType

        if (getSettingTypeRes != null && getSettingTypeRes == 1) {
        } else if (getSettingTypeRes != null && getSettingTypeRes == 2) {
        } else if (getSettingTypeRes != null && getSettingTypeRes == 3) {
            getModelSetRes?.defaultTypeSelf
        }
        // ----setting---- //

        // 화면 별 테마 설정
        val sharedPreferenceType =
            requireActivity().getSharedPreferences("PreFerencE_Type", 0)
        // The range view is restored on every view creation, defaulting to 0, the weekly view.
        rangeType = sharedPreferenceType.getInt("keyRange", 0)

        // Theme preference: 0 white, 1 dark, anything else the custom palette.
        val sharedPreferenceThemeCheck =
            requireActivity().getSharedPreferences("CHECK_THEME", 0)
        val sharedPreferenceThemeValue =
            sharedPreferenceThemeCheck.getInt("theme", 0)


        val cMain_background: Int
        val cScroll_view: Int
        val cRl_chart: Int
        val cIv_more_image: Int
        val cRl_detail: Int
        val cRl_taxLegacy: Int
        val cDetail_button: Int
        val cDetail_title_text: Int
        val cDetail_sub_text: Int
        val cDetail_sub_text_more: Int
        val cLink_to_detail: Int

        if (sharedPreferenceThemeValue == 0) {
            // for white Theme
            cMain_background =
                resources.getColor(R.color.color_white, requireActivity().theme)
            cScroll_view = resources.getColor(R.color.super_weak_background, requireActivity().theme)
            cRl_chart = resources.getColor(R.color.color_white, requireActivity().theme)
            cIv_more_image = resources.getColor(R.color.little_colorAccent, requireActivity().theme)
            cDetail_button = resources.getColor(R.color.text_color_100, requireActivity().theme)
            cDetail_title_text = resources.getColor(R.color.colorPrimary, requireActivity().theme)
            cDetail_sub_text_more = resources.getColor(R.color.black_p50, requireActivity().theme)
            cDetail_sub_text = resources.getColor(R.color.day_black, requireActivity().theme)
            cLink_to_detail = resources.getColor(R.color.colorAccent, requireActivity().theme)
            cRl_detail = resources.getColor(R.color.detail_color, requireActivity().theme)
            cRl_taxLegacy = resources.getColor(R.color.color_white, requireActivity().theme)

        } else if (sharedPreferenceThemeValue == 1) {

            // for Dark Theme
            cMain_background = resources.getColor(R.color.theme_d, requireActivity().theme)
            cScroll_view = resources.getColor(R.color.theme_d, requireActivity().theme)
            cRl_chart = resources.getColor(R.color.color_status_weak_dark, requireActivity().theme)
            cIv_more_image = resources.getColor(R.color.color_dark_theme, requireActivity().theme)
            cDetail_title_text = resources.getColor(R.color.weak_white, requireActivity().theme)
            cDetail_sub_text_more = resources.getColor(R.color.more_weak_white, requireActivity().theme)
            cDetail_sub_text = resources.getColor(R.color.weak_white, requireActivity().theme)
            cLink_to_detail = resources.getColor(R.color.colorAccent, requireActivity().theme)
            cRl_detail = resources.getColor(R.color.detail_color_dark, requireActivity().theme)
            cRl_taxLegacy = resources.getColor(R.color.theme_d, requireActivity().theme)

        } else { // 2, Custom Theme
            cMain_background =
                resources.getColor(R.color.super_weak_background, requireActivity().theme)
            cScroll_view = resources.getColor(R.color.super_weak_background, requireActivity().theme)
            cRl_chart = resources.getColor(R.color.super_weak_background, requireActivity().theme)
            cIv_more_image = resources.getColor(R.color.color_more_weak_gray, requireActivity().theme)
            cDetail_button = resources.getColor(R.color.text_color_100, requireActivity().theme)
            cDetail_title_text = resources.getColor(R.color.colorPrimary, requireActivity().theme)
            cDetail_sub_text_more = resources.getColor(R.color.black_p50, requireActivity().theme)
            cDetail_sub_text = resources.getColor(R.color.color_weak_black, requireActivity().theme)
            cLink_to_detail = resources.getColor(R.color.colorAccent, requireActivity().theme)
            cRl_detail = resources.getColor(R.color.detail_color, requireActivity().theme)
            cRl_taxLegacy = resources.getColor(R.color.detail_color, requireActivity().theme)
        }
        // The palette chosen above is applied to backgrounds, icon tints and title texts; the pie
        // hole takes the chart card color so the ring blends with it.
        binding!!.mainBackgroundDash.setBackgroundColor(cMain_background)
        binding!!.rrDashDetail.setBackgroundColor(cRl_detail)
        binding!!.pieParent.setBackgroundColor(cRl_chart)
        binding!!.rlSummaryParents.setBackgroundColor(cRl_taxLegacy)
        binding!!.rlSudangTax.setBackgroundColor(cIv_more_image)
        binding!!.ivDashLeft.setColorFilter(cDetail_title_text)
        binding!!.ivDashRight.setColorFilter(cDetail_title_text)
        binding!!.ivDashMore.setColorFilter(cDetail_sub_text_more)
        binding!!.chart2.setHoleColor(cRl_chart)
        binding!!.chart2.setTransparentCircleColor(cScroll_view)
        binding!!.tvMonthDay.setTextColor(cDetail_title_text)
        binding!!.tvDashToday.setTextColor(cDetail_title_text)
        binding!!.tvDashSetting.setTextColor(cDetail_title_text)
        binding!!.tvDashInfo.setTextColor(cDetail_title_text)
        binding!!.tvDashMonth.setTextColor(cDetail_title_text)
        binding!!.tvDashLineTimeTitleS.setTextColor(cDetail_title_text)
        binding!!.tvDashCurrentDate.setTextColor(cDetail_title_text)
        binding!!.tvDashLastDate.setTextColor(cDetail_sub_text_more)
        binding!!.ivDashLineTimeOptionS.setColorFilter(cDetail_sub_text)

        // Order matters: listeners and the range label first, then updateDateRange, which sets
        // currentDate and loads the data that everything else reads.
        setupClickListeners()
        updateRangeView()

        updateDateRange(DEFAULT_RANGE)

        if (context != null) {
            loadAd()
        }

        // An active entitlement of any kind hides the ad container; binding? is used because the
        // answer can arrive after onDestroyView has cleared the binding.
        Purchases.sharedInstance.getCustomerInfoWith(onError = { }) { customerInfo ->
            if (customerInfo.entitlements.active.isNotEmpty()) {
                binding?.llAdsParentDash?.visibility = View.GONE
            }
        }

        // The progress bar is set to a fixed 60.
        binding!!.sampleProg.setProgress(60)
    }

    /**
     * 초기 로드 시에만 호출되어 리스너를 설정합니다.
     */
    fun setupClickListeners() {

        // Each control gets its own DashboardClickListener, told apart only by the integer passed
        // with the fragment.
        binding!!.ivDashLeft.setOnClickListener(DashboardClickListener(this, 0))
        binding!!.ivDashRight.setOnClickListener(DashboardClickListener(this, 1))
        binding!!.rlDashCurrentDay.setOnClickListener(DashboardClickListener(this, 2))
        binding!!.rrDashDateSetting.setOnClickListener(DashboardClickListener(this, 3))
        binding!!.topConfigButton.setOnClickListener { viewModel.setTriggerNewRegist() }
        binding!!.ivDashLineTimeOption.setOnClickListener(DashboardClickListener(this, 5))
        binding!!.ivDashLineTimeOptionS.setOnClickListener { viewModel.setTriggerNewRegist() }
        // Found through the root because the binding has no field for this view.
        binding!!.root.findViewById<View>(R.id.rr_dash_tax_title).setOnClickListener(DashboardClickListener(this, 6))
        // The scroll listener receives the scroll view and the allowance/tax card; the
        // colorTransitionStarted flag on this fragment is what it checks.
        binding!!.dashScrollView.setOnScrollChangeListener(DashboardScrollListener(this, binding!!.dashScrollView, binding!!.rlSudangTax, 0))
    }

    /** Shows the range the cycle button (DashboardClickListener 3) has set: week, month or year. */
    fun updateRangeView() {
        view?.findViewById<TextView>(R.id.tvDashDateRange)?.text =
            if (rangeType == 0) "주간" else if (rangeType == rangeMonth) "월간" else "연간"
    }

    /**
     * Moves rangeOffset by offset, rebuilds currentDate, currentData and previousData for the
     * range type, recomputes the allowance, writes the period labels and redraws. Calling it with
     * 0 just reloads the current period.
     */
    fun updateDateRange(offset: Int) {

        // The line-card title follows displayMode: "근무 시간" for hours, "상세 시간" for the minute-based
        // mode.
        val dateIcon = if(displayMode == 0){"근무 시간"} else {"상세 시간"}
        binding!!.tvDashLineTimeTitle.text = dateIcon
        // Both allowance totals restart here because calculateSudangForRange only adds to them.
        totalSudangTime = 0f
        sudangAmount = 0f
        // Offsets accumulate: two calls with 1 leave rangeOffset at 2, two periods back.
        rangeOffset += offset


        var newDate: String
        var lastSelectDate: String

        if (rangeType == 0) {
            // start is the Monday of the week rangeOffset weeks ago and beforeDate the Monday one
            // week earlier; each loads 7 days.
            currentDate = LocalDateTime.now().minusWeeks(rangeOffset)
            val start = LocalDateTime.now().minusWeeks(rangeOffset).dayOfWeek().withMinimumValue()
            val beforeDate = LocalDateTime.now().minusWeeks(rangeOffset + 1).dayOfWeek().withMinimumValue()

            if (displayMode == 0) {
                currentData = loadDailyStats(0,start)
                previousData = loadDailyStats(0,beforeDate)
            } else {
                currentData = loadDailyStatsWithTime(0,start)
                previousData = loadDailyStatsWithTime(0,beforeDate)
            }

            // Runs before updateCharts because updateSummary, called from there, reads
            // sudangAmount.
            calculateSudangForRange(0, start)
            // Week keys are 0..6, so get(0) and get(size − 1) are the Monday and the Sunday,
            // giving "M월 D일~M월 D일".
            val startMonth = currentData.get(0)?.contMonth
            val startDay = currentData.get(0)?.contDay
            val endMonth = currentData.get(currentData.size - 1)?.contMonth
            val endDay = currentData.get(currentData.size - 1)?.contDay

            newDate = "${startMonth}월 ${startDay}일" + "~" + "${endMonth}월 ${endDay}일"


            val lastSelectMonth = previousData.get(0)?.contMonth
            val lastSelectDay = previousData.get(0)?.contDay
            // Both weeks hold 7 entries, so currentData.size − 1 is key 6 in previousData too.
            val lastSelectEndMonth = previousData.get(currentData.size - 1)?.contMonth
            val lastSelectEndDay = previousData.get(currentData.size - 1)?.contDay


            lastSelectDate = "vs ${lastSelectMonth}월 ${lastSelectDay}일" + "~" + "${lastSelectEndMonth}월 ${lastSelectEndDay}일"
        } else if (rangeType == rangeMonth) {
            // The current month is loaded from its first day; the previous month gets its own
            // length, because the day range is taken from the date the loader receives.
            currentDate = LocalDateTime.now().minusMonths(rangeOffset).dayOfMonth().withMinimumValue()
            val start = LocalDateTime.now().minusMonths(rangeOffset).dayOfMonth().withMinimumValue()
            val beforeDate = LocalDateTime.now().minusMonths(rangeOffset + 1).dayOfMonth().withMinimumValue()
            if(displayMode == 0){
                currentData = loadDailyStats(modeWeek,start)
                previousData = loadDailyStats(modeMonth,beforeDate)
            } else {
                currentData = loadDailyStatsWithTime(modeWeek,start)
                previousData = loadDailyStatsWithTime(modeMonth,beforeDate)
            }

            calculateSudangForRange(modeWeek, start)
            // minusDays(0) leaves the date unchanged; the label reads as the year followed by "년"
            // and the month followed by "월".
            newDate = "${start.minusDays(0).year}년 ${start.minusDays(0).monthOfYear}월"
            lastSelectDate = "vs ${start.minusMonths(1).monthOfYear}월"

        } else if(rangeType == rangeYear) {
            // Both years start on 1 January and go through the monthly loaders; modeYear below
            // makes the allowance walk every day of the year.
            currentDate = LocalDateTime.now().minusYears(rangeOffset).dayOfYear().withMinimumValue()
            val start = LocalDateTime.now().minusYears(rangeOffset).dayOfYear().withMinimumValue()
            val beforeDate = LocalDateTime.now().minusYears(rangeOffset + 1).dayOfYear().withMinimumValue()

            if(displayMode == 0) {
                currentData = loadMonthlyStats(start)
                previousData = loadMonthlyStats(beforeDate)
            } else {
                currentData = loadMonthlyStatsWithTime(start)
                previousData = loadMonthlyStatsWithTime(beforeDate)
            }

            calculateSudangForRange(modeYear, start)
            newDate = "${start.minusDays(0).year}년"
            lastSelectDate = "vs ${start.minusYears(1).year}년"
        } else {
            // For any other range type the labels are blanked, the loaded data stays as it was,
            // and currentDate is not reassigned.
            newDate = ""
            lastSelectDate = ""
        }

        binding!!.tvDashCurrentDate.text = newDate
        binding!!.tvDashLastDate.text = lastSelectDate

        // Redraw comes last so that both charts and the summary see the newly loaded maps and
        // allowance.
        updateCharts()
    }

    /**
     * Walks the same dates as the loaders and calls calculateSudangTime on each. The parameter
     * chooses the walk: 0 and modeWeek visit each date directly, and modeYear visits twelve month
     * starts and then every day inside each month. The field rangeType chooses the step, as in the
     * loaders.
     */
    fun calculateSudangForRange(rangeType: Int, currentDate: LocalDateTime) {
        if(!isSudangActive()) {
            return
        }

        var dateRange = 0..6
        val dateRangeMM = 0..this.currentDate.dayOfMonth().withMaximumValue().dayOfMonth
        val dateRangeD = 0 until currentDate.dayOfMonth().withMaximumValue().dayOfMonth
        val dateRangeY = 0 until currentDate.dayOfYear().withMaximumValue().monthOfYear
        if (rangeType == 0 || rangeType == modeDay) {
            dateRange = 0..6
        } else if(rangeType == modeWeek || rangeType == modeMonth) {
            dateRange = dateRangeD
        } else if (rangeType == modeYear || rangeType == modeTotal) {
            dateRange = dateRangeY
        }

        for (phase in dateRange.first..dateRange.last step dateRange.step) {

            val flashDate = if(this.rangeType == 0 || this.rangeType == rangeMonth) {
                currentDate.plusDays(phase)
            } else if(this.rangeType == rangeYear) {
                currentDate.plusMonths(phase)
            } else {
                currentDate.plusDays(getRangeDayCount()).minusDays(phase)
            }

            if(rangeType == 0 || rangeType == modeWeek) {
                calculateSudangTime(flashDate)
            } else if (rangeType == modeYear){
                // In the year view flashDate is the first of a month, since start is 1 January
                // plus whole months, so days 0..length−1 cover that whole month.
                for (day in 0..flashDate.dayOfMonth().withMaximumValue().dayOfMonth -1) {
                    val loopDate = flashDate.plusDays(day)
                    calculateSudangTime(loopDate)
                }
            }

        }

    }

    /**
     * Does its work only when loopDate falls on the weekday set in preferences. It then turns the
     * seven days before loopDate into allowance hours and refreshes sudangAmount and its text.
     */
    fun calculateSudangTime(loopDate: LocalDateTime) {
        if(!isSudangActive()) {
            return
        }

        val currentDateDayOfWeek = loopDate.getDayOfWeek()
        // Joda weekdays run 1 (Monday) to 7 (Sunday), the same scale as the stored setting, whose
        // default is DateTimeConstants.MONDAY.
        val sudangSettingDay = requireContext()
            .getSharedPreferences("PREFERENCE_SUDANG", AppCompatActivity.MODE_PRIVATE)
            .getInt("current_sudang_day", DateTimeConstants.MONDAY)

        if (currentDateDayOfWeek != sudangSettingDay) return

        var totalWeeklyMinutes = 0f

        // 1. 지난 7일(1~7일 전) 총 근무 시간 계산
        for (i in 1..7) {
            // Covers the seven days before loopDate, not loopDate itself: for a Monday, the
            // previous Monday through Sunday.
            val targetDate = loopDate.minusDays(i)

            // This query matches year, month and day as separate fields, unlike the loaders, which
            // use contYearMonth.
            val weeklyQuery = realm.where(ModelContents::class.java).apply {
                equalTo("contYear", targetDate.year.toString())
                equalTo("contMonth", targetDate.monthOfYear.toString())
                equalTo("contDay", targetDate.dayOfMonth.toString())
            }.findAll()

            for (entry in weeklyQuery) {
                val timeItem = entry.contExTime.toString().let { Utils.digitsOnly(it) }.toFloat()
                val timeSecItem = entry.contExTimeSec.toString().let { Utils.digitsOnly(it) }.toFloat()
                val timeSumItem = (timeItem + timeSecItem) * 60
                val timeStart = java.time.LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(entry.contTimeBegin ?: 0L),
                    ZoneId.systemDefault()
                )
                val timeEnd = java.time.LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(entry.contTimeFinish ?: 0L),
                    ZoneId.systemDefault()
                )

                val differ = Utils.minutesBetween(timeStart.hour, timeStart.minute, timeEnd.hour, timeEnd.minute)
                // totalWeeklyMinutes is folded into withoutBreak and then reassigned, so it
                // carries the sum of all earlier entries. Each entry adds its begin-to-finish
                // minutes and its extra time, then subtracts its break.
                val withoutBreak = differ + timeSumItem + totalWeeklyMinutes - (entry.contTimeBreak ?: 0)
                totalWeeklyMinutes = withoutBreak

            }
        }

        // 2. 주간 보너스 계산
        val baseHours = 40
        // Minutes are truncated to whole hours: 2390 minutes gives 39 hours.
        val weeklyHours = (totalWeeklyMinutes / 60).toInt()

        // 15시간 미만 근무 시 수당 없음
        if (weeklyHours < 15) {
            totalSudangTime += 0
        } else {
            // 15시간 이상 40시간 미만: 비중 계산 (8시간 * (근무시간 / 40))
            if(weeklyHours < baseHours) {
                // Below 40 hours the share is proportional: 25 hours adds 8 × 25 / 40 = 5.0, and
                // 39 hours adds 7.8.
                totalSudangTime += 8 * (weeklyHours / 40f)
            }
            // 40시간 이상: 기본 8시간 지급
            else if (weeklyHours >= baseHours) {
                totalSudangTime += 8
            }
        }

        // 실제 DB에서 설정된 시급 가져오기
        val dbSettingTime = realm.where(ModelUserSetting::class.java)
            .findFirst() as ModelUserSetting?

        val timeCharge = dbSettingTime?.defaultPrice

        // Recomputed from the running total, so after the last matching weekday it covers the
        // whole range: 13.0 hours at a rate of 10000 gives 130000.
        sudangAmount = totalSudangTime * Utils.digitsOnly(timeCharge.toString()).toInt()

        val formattedResult = Utils.formatPrice(sudangAmount.toString()) + "원"

        // The text is written only when a matching weekday occurs, so a range without one keeps
        // whatever text was shown before.
        binding!!.tvDashItemSudangAmount.text = formattedResult
    }

    /**
     * 총 근무 시간 계산 및 텍스트 업데이트
     */
    fun updateTotalHoursText() {
        // Reads the field pieData filled in updateCharts, so the total only counts days with
        // non-zero hours.
        val getTotal = pieData

        var totalHours = 0f
        for (set in getTotal) {
            val hours = set.value

            totalHours += hours.toFloat()
        }
        // Rounds to two decimals: 37.456 becomes 3745.6, then 3746, then 37.46.
        totalHours = (totalHours * 100).roundToInt() / 100f

        // In the minute mode the total is minutes: 485 gives 8 and 5, shown as "8시간 5분"; with 480
        // the minutes part is left empty.
        val displayTotalHours = if (displayMode == 0) {
            "${totalHours}"
        } else {
            val hours = totalHours.toInt() / 60
            val minutes = totalHours.toInt() % 60
            val prefix = "시간"
            val hrs = "${hours}" + prefix
            val mins = if (minutes == 0) "" else "${minutes}분"
            hrs + " " + mins
        }


        // The week view reads "주 N일"; both the month and year views read "월 N일".
        if (rangeType == 0) {
            binding!!.tvDashPieTime.text = displayTotalHours
            binding!!.tvDashPieCount.text = "주 ${dayCount}일"
        } else {
            binding!!.tvDashPieTime.text = displayTotalHours
            binding!!.tvDashPieCount.text = "월 ${dayCount}일"

        }
    }

    /**
     * Sums pay, hours and worked days for both periods, fills the pay, tax, allowance and total
     * texts, rebuilds the tax list and writes the change rate. It reads currentData, previousData
     * and sudangAmount, so it must run after the loaders and calculateSudangForRange.
     */
    fun updateSummary() {
        // The setting row supplies defaultTypeSelf, which is appended as the unit after the hour
        // text in the hour mode.
        val setting = realm.where(ModelUserSetting::class.java)
            .findFirst() as ModelUserSetting?

        var currentCharge = 0f
        var currentHours = 0f
        var currentDays = 0
        for (item in currentData) {
            val value = item.value
            // Only the integer part of each charge is summed; a row whose charge holds no digits
            // adds 0.
            currentCharge += if (Utils.digitsOnly(value.contCharge!!) != "")
                Utils.digitsOnly(Utils.integerPart(value.contCharge.toString())).toFloat() else 0f
            val hourValue = if (Utils.digitsOnly(value.contHour!!) != "") {
                // In the year view each row is a month carrying its worked-day count in contDay;
                // otherwise a row counts as one day unless its hours are "0" or "0.0".
                if (rangeType == rangeYear) {
                    currentDays += value.contDay!!.toInt()
                } else if (value.contHour != "0" && value.contHour != "0.0") {
                    currentDays++
                }
                Utils.digitsOnly(Utils.decimalOnly(value.contHour.toString())).toFloat()
            } else {
                0f
            }
            currentHours += hourValue
        }

        var previousHours = 0f
        var previousCharge = 0f
        var previousDays = 0
        for (item in previousData) {
            val value = item.value
            previousCharge += if (Utils.digitsOnly(value.contCharge!!) != "")
                Utils.digitsOnly(Utils.integerPart(value.contCharge.toString())).toFloat() else 0f
            val hourValue = if (Utils.digitsOnly(value.contHour!!) != "") {
                if (rangeType == rangeYear) {
                    previousDays += value.contDay!!.toInt()
                } else if (value.contHour != "0" && value.contHour != "0.0") {
                    previousDays++
                }
                Utils.digitsOnly(Utils.decimalOnly(value.contHour.toString())).toFloat()
            } else {
                0f
            }
            previousHours += hourValue
        }

        val currentHoursText = Utils.formatHours(currentHours.toString())
        val previousHoursText = Utils.formatHours(previousHours.toString())
        binding!!.tvDashAmount.text = Utils.formatPrice(currentCharge.toString()) + "원"
        binding!!.tvDashItemDefaultAmount.text = Utils.formatPrice(currentCharge.toString()) + "원"
        binding!!.tvDashAmountCompare.text = Utils.formatPrice(previousCharge.toString()) + "원"
        binding!!.tvDashDate.text = binding!!.tvDashCurrentDate.text.toString()

        // Fractions are dropped from the pay total before the tax list and the tax are computed.
        val total = currentCharge.toInt()

        // 활성화된 세금 항목만 합산
        val taxTables = Utils.loadTaxTables(requireContext())
        val activeTaxes = ArrayList<ModelTaxTable>()
        for (table in taxTables) {
            if (table.isActive) {
                activeTaxes.add(table)
            }
        }
        // Active percentages are simply added: 3.3 and 0.33 give 3.63 percent.
        var taxPercent = 0f
        for (table in activeTaxes) {
            taxPercent = table.percentage + taxPercent
        }

        // A new layout manager and adapter are installed on every summary refresh, with the
        // current total and theme.
        binding!!.rvDashTax.layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvDashTax.setHasFixedSize(true)
        val adapterContext = mContext
        val themeType = requireActivity().getSharedPreferences("CHECK_THEME", 0).getInt("theme", 0)
        val taxAdapter = TaxTableAdapter()
        taxAdapter.context = adapterContext
        taxAdapter.totalPrice = total
        taxAdapter.colorStyle = themeType
        taxAdapter.tables = activeTaxes
        binding!!.rvDashTax.adapter = taxAdapter

        // 세금은 10원 단위로 반올림
        val totalAmount = total.toFloat()
        val ten = 10f
        // The tax is rounded to the nearest 10: 3.3 percent of 1234567 is 40740.71, divided by 10
        // gives 4074.07, Math.rint gives 4074 and ×10 gives 40740. Math.rint rounds exact halves
        // to the even neighbor, so 4074.5 also becomes 4074.
        val taxRaw = (taxPercent / 100f * totalAmount / ten).toDouble()
        val taxAmount = (Math.rint(taxRaw).toFloat() * ten).toString().toFloat()
        val taxText = Utils.formatPrice((Math.rint(taxRaw).toFloat() * ten).toString())
        // The allowance is added only while it is switched on; the final amount is pay minus tax
        // plus allowance, e.g. 1234567 − 40740 + 0 = 1193827.
        val sudang: Number = if (isSudangActive()) sudangAmount else 0
        val afterTax = totalAmount - taxAmount
        val finalAmount = sudang.toFloat() + afterTax

        binding!!.tvDashMonth.text = binding!!.tvDashCurrentDate.text
        binding!!.tvDashTaxTotal.text = taxText + "원"
        binding!!.tvDashItemTaxAmount.text = taxText + "원"
        binding!!.tvDashItemTotal.text = Utils.formatPrice(finalAmount.toString()) + "원"

        // In the minute mode the integer part of the formatted total is taken as minutes and split
        // into hours and minutes, the same way as updateTotalHoursText.
        val currentTimeText = if (displayMode == 0) {
            "$currentHoursText${setting?.defaultTypeSelf}"
        } else {
            "${Utils.integerPart(currentHoursText).toInt() / 60}시간 " +
                (if (Utils.integerPart(currentHoursText).toInt() % 60 == 0) "" else "${Utils.integerPart(currentHoursText).toInt() % 60}분")
        }
        val previousTimeText = if (displayMode == 0) {
            "$previousHoursText${setting?.defaultTypeSelf}"
        } else {
            "${Utils.integerPart(previousHoursText).toInt() / 60}시간 " +
                (if (Utils.integerPart(previousHoursText).toInt() % 60 == 0) "" else "${Utils.integerPart(previousHoursText).toInt() % 60}분")
        }
        binding!!.tvDashLineTime.text = currentTimeText
        binding!!.tvDashLineTimeSub.text = previousTimeText
        binding!!.tvDashLineDay.text = "${currentDays}일"
        binding!!.tvDashLineDaySub.text = "${previousDays}일"

        // Truncated to a whole percent: 300000 against 200000 gives 50. With a previous charge of
        // 0 and a positive current one, float division gives infinity, toInt gives Int.MAX_VALUE
        // and the cap shows 5000; when both are 0 the result is NaN, which toInt turns into 0.
        var changeRate = ((currentCharge - previousCharge) / previousCharge * 100).toInt()
        if (changeRate > 5000) {
            changeRate = 5000
        }
        // The prefix follows the view: last week, last month, or last year for the yearly and any
        // other value.
        val comparePrefix = if (rangeType == 0) {
            "지난주 대비 "
        } else if (rangeType == rangeMonth) {
            "전월 대비 "
        } else {
            "전년도 대비 "
        }
        binding!!.tvDashCompare.text = comparePrefix + changeRate + "%"
    }

    /**
     * Requests one native ad with video starting muted; the delivered ad is only kept in adView.
     */
    fun loadAd() {
        val builder = AdLoader.Builder(requireActivity(), "ca-app-pub-0000000000000000/0000000000")
        var adLoader: AdLoader? = null
        val videoOptions = VideoOptions.Builder()
        videoOptions.setStartMuted(true)
        var adOptions = videoOptions.build()


        builder.forNativeAd { ad ->
            adView = ad
        }

        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(adOptions).build())

        adLoader = builder.build()
        // When the fragment is not added, it tries once more immediately; adRetried keeps this to
        // a single extra call for the fragment's lifetime.
        if (isAdded) {
            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        } else if (!adRetried) {
            adRetried = true
            loadAd()
        }
    }

    // --- 디스플레이 모드/옵션 관리 ---
    fun getCurrentDate(): LocalDateTime {
        return currentDate
    }

    fun getRangeType(): Int {
        return rangeType
    }

    fun getDisplayMode(): Int {
        return displayMode
    }

    fun getPreviousData(): LinkedHashMap<Int, ModelContents> {
        return previousData
    }

    fun getCurrentData(): LinkedHashMap<Int, ModelContents> {
        return currentData
    }
    /**
     * Both callbacks are empty; selections on the charts reach the DashboardChartListener
     * instances instead.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    /**
     * Keeps the context for the tax adapter, which updateSummary creates later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Rechecks entitlements, requests another ad and redraws from the data already loaded; nothing
     * is reloaded from Realm here, so changes to records appear only after updateDateRange runs
     * again.
     */
    override fun onResume() {
        super.onResume()
        Purchases.sharedInstance.getCustomerInfoWith(onError = { }) { customerInfo ->
            if (customerInfo.entitlements.active.isNotEmpty()) {
                binding?.llAdsParentDash?.visibility = View.GONE
            }
        }
        if (isAdded) {
            loadAd()
        }
        // onResume follows onViewCreated, so on first show the charts are drawn twice, both times
        // from the same data.
        updateCharts()
    }

    /**
     * The native ad is destroyed before the fragment itself, and Realm is closed last; the Realm
     * property must have been set by onViewCreated by then.
     */
    override fun onDestroy() {
        if (adView != null) {
            adView!!.destroy()
        }
        super.onDestroy()
        realm.close()
    }

    /**
     * Dropping the binding here means any later binding!! access throws, which is why the purchase
     * callbacks use safe calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Read fresh from preferences on every call, defaulting to false, so a change to the setting
     * takes effect at the next redraw or range load.
     */
    fun isSudangActive(): Boolean {
        val sharedPreferenceSudang = requireContext().getSharedPreferences("IS_SUDANG_ACTIVE", 0)
        val isSudangActive = sharedPreferenceSudang.getBoolean("checkIsActiveMain", false)

        return isSudangActive
    }

}
