/*
 * Reacts to value selection on dashboard charts by writing figures into the FragmentDashboard
 * binding. With mode 0, the selected entry's x picks a record from the dashboard's current and
 * previous data maps. showEntryDetails then rebuilds the dashboard's pie map and day and time
 * counters from those maps, and fills the amount, time, comparison and date texts by range type.
 * With any other mode, the entry is read as a PieEntry and only the pie time and count texts
 * change. Clearing the selection hands back to the dashboard's updateCharts or
 * updateTotalHoursText, and all shared state lives in the dashboard.
 */
package app.ui

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.garvotro.dayday.FragmentDashboard
import com.garvotro.dayday.model.ModelUserSetting
import util.ResultUtils
import java.math.RoundingMode
import java.text.DecimalFormat

class DashboardChartListener(
    val dashboard: FragmentDashboard,
    val mode: Int
) : OnChartValueSelectedListener {

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        when (mode) {
            0 -> showEntryDetails(entry)
            else -> {
                // Expects a PieEntry; the cast throws for null or any other Entry type, and
                // nothing here catches it.
                val pe = entry as PieEntry

                // In display mode 0 the label's number is shown as is; otherwise it is taken as
                // minutes and split, so 135 gives "2시간 15분" and 120 gives "2시간 " with no minute
                // part.
                val mTime = (if (dashboard.getDisplayMode() == 0) {
                    pe.label.parseNumericValue()
                } else {
                    (pe.label.parseNumericValue().toInt() / 60).toString() + "시간 " +
                            if (pe.label.parseNumericValue().toInt() % 60 == 0) "" else "${pe.label.parseNumericValue().toInt() % 60}분"
                }).toString()

                val nMode = dashboard.getDisplayMode()
                // The count is the slice value divided by the label's number, truncated: y 300
                // with label 60 gives "5회".
                val dongListSize = (pe.y.toString().parseNumericValue().toFloat() / pe.label.parseNumericValue().toFloat()).toInt().toString() + "회"

                dashboard.binding!!.tvDashPieTime.text = mTime.toString()
                dashboard.binding!!.tvDashPieCount.text = dongListSize
            }
        }
    }

    /**
     * Deselecting restores the summary view that matches this listener's mode.
     */
    override fun onNothingSelected() {
        when (mode) {
            0 -> {
                dashboard.updateCharts()
            }
            else -> {
                dashboard.updateTotalHoursText()
            }
        }
    }

    private fun showEntryDetails(entry: Entry?) {
        val realm = dashboard.getRealm()
        // The first ModelUserSetting row only supplies the unit suffix for display mode 0; when no
        // row exists, that suffix is null.
        val settingData = realm.where(ModelUserSetting::class.java).findFirst()

        try {
            // Pie data and the day count are rebuilt from scratch on each selection, but an
            // exception further down leaves them cleared or partly rebuilt.
            dashboard.getPieData().clear()
            dashboard.setDayCount(0)
            // Chart x values are 1-based while the data maps are keyed from 0, so x 3 reads key 2.
            val index = entry!!.x.toInt() - 1

            // The current record and its contCharge must exist; otherwise the NullPointerException
            // lands in the catch below and no text is updated.
            val price = dashboard.getCurrentData()[index]!!.contCharge!!.removeUnitWords().formatWithCommas()
            // A missing previous record, or one without contCharge, compares against "0".
            val lastPrice = if (dashboard.getPreviousData()[index] != null) {
                if (null != dashboard.getPreviousData()[index]?.contCharge) dashboard.getPreviousData()[index]?.contCharge!!.removeUnitWords().formatWithCommas() else "0"
            } else "0"

            val hour = dashboard.getCurrentData()[index]!!.contHour!!.removeUnitWords().toFloat()
            logMessage("checkSF", "hour == $hour     ${dashboard.getCurrentData()[index]!!.contHour}   ${dashboard.getCurrentData()[index]!!.contDay}")
            // A previous record with a null contHour throws here and is caught like the other null
            // cases.
            val lastHour = if (dashboard.getPreviousData()[index] != null) dashboard.getPreviousData()[index]?.contHour!!.removeUnitWords().toFloat() else 0F

            logMessage("checkWhatss", "hs1.size == " + dashboard.getCurrentData().size)
            logMessage("checkWhatss", "hs2.size == " + dashboard.getPreviousData().size)

            val day = dashboard.getCurrentData()[index]!!.contDay!!.removeUnitWords()
            val lastDay = if (dashboard.getPreviousData()[index] != null) dashboard.getPreviousData()[index]?.contDay!!.removeUnitWords().toFloat() else 0F

            var yValues = ""
            var dayValues = ""
            // Only entries whose contHour is neither "0" nor "0.0" count as days. Each such hour
            // string is a pie key whose value sums repeats: "2" seen three times stores "2", then
            // "4.0", then "6.0".
            for (i in dashboard.getCurrentData().entries) {
                val data = i.value
                if (data.contHour != "0" && data.contHour != "0.0") {
                    if (yValues != data.contMonth) {
                        yValues = data.contMonth.toString()
                    }

                    if (dayValues != data.contDay) {
                        dayValues = data.contDay.toString()
                    }

                    dashboard.setDayCount(dashboard.getDayCount() + 1)
                    if (dashboard.getPieData().containsKey(data.contHour)) {
                        val p = dashboard.getPieData()[data.contHour!!]
                        val pNum: Float
                        pNum = if (p.isNullOrEmpty()) {
                            0f
                        } else {
                            p.toFloat()
                        }
                        dashboard.getPieData()[data.contHour!!] = (pNum + data.contHour!!.toFloat()).toString()
                    } else {
                        dashboard.getPieData()[data.contHour!!] = data.contHour!!
                    }
                }
            }

            // timeCount is never reset in this method, so each call adds the number of nonzero
            // previous entries to whatever value the dashboard already holds.
            for (i in dashboard.getPreviousData().entries) {
                val data = i.value
                if (data.contHour != "0" && data.contHour != "0.0") {
                    dashboard.setTimeCount(dashboard.getTimeCount() + 1)
                }
            }

            val mPrice = if (price.isEmpty()) "0" else price
            val mLastPrice = if (lastPrice.isEmpty()) "0" else lastPrice
            val mdongList = dashboard.getCurrentData()[index]!!.contCharge!!

            // A leading '.' gets a "0" prefix so ".5" parses as 0.5 before
            // ResultUtils.roundAmount; an empty charge skips rounding and passes through as is.
            val j = (if (mdongList.isNotEmpty()) {
                val currentCount = (if (mdongList[0] == '.') "0${mdongList.removeUnitWords()}" else mdongList.removeUnitWords()).toFloat()
                ResultUtils.roundAmount(currentCount).toString()
            } else mdongList).parseNumericValue()
            val mdongListLast = if (dashboard.getPreviousData()[index] != null) if (null != dashboard.getPreviousData()[index]?.contCharge) dashboard.getPreviousData()[index]?.contCharge!! else "0" else "0"

            val jLast = (if (mdongListLast.isNotEmpty()) {
                ResultUtils.roundAmount((if (mdongListLast[0] == '.') "0${mdongListLast.removeUnitWords()}" else mdongListLast.removeUnitWords()).toFloat()).toString()
            } else mdongListLast).parseNumericValue()

            // Percentage change against the previous period, capped at 5000
            val rateStr = if (dashboard.getCurrentData()[index]!!.contCharge!!.removeUnitWords().isNotEmpty() && jLast.removeUnitWords().isNotEmpty()) {
                ((j.removeUnitWords().toFloat() - jLast.removeUnitWords().toFloat()) / jLast.removeUnitWords().toFloat() * 100).toInt()
            } else 0

            // A current amount of 1500 against 1000 gives 50. A previous amount of 0 divides to
            // Infinity, which toInt turns into Int.MAX_VALUE and the cap brings down to 5000; 0
            // against 0 gives NaN, which becomes 0.
            var rate = rateStr
            // Only the upper side is capped; drops stay negative.
            if (rate > 5000) rate = 5000

            val hourDifference = hour - lastHour
            val df = DecimalFormat("#.#").apply { roundingMode = RoundingMode.HALF_EVEN }
            // Whole differences print without decimals; others keep one digit with HALF_EVEN, so 5
            // against 3.25 gives 1.75 and then "1.8".
            val mTemps = if (hourDifference % 1f == 0f) hourDifference.toInt().toString() else df.format(hourDifference.toDouble())
            // Only positive differences get a "+"; negative ones keep their own minus sign.
            val mTime = if (hourDifference > 0f) "+$mTemps" else mTemps
            val mTimes = formatWon(hour.toString())
            val lastTime = formatWon(lastHour.toString())

            // Display mode 0 appends the user's unit suffix; any other mode reads the value as
            // minutes and splits it into hours and minutes, as the pie branch does.
            val mType = if (dashboard.getDisplayMode() == 0) mTimes + settingData?.defaultTypeSelf
            else {
                (mTimes.parseNumericValue().toInt() / 60).toString() + "시간 " +
                        if (mTimes.parseNumericValue().toInt() % 60 == 0) "" else (mTimes.parseNumericValue().toInt() % 60).toString() + "분"
            }

            val mTypeLast = if (dashboard.getDisplayMode() == 0) lastTime + settingData?.defaultTypeSelf
            else {
                (lastTime.parseNumericValue().toInt() / 60).toString() + "시간 " +
                        if (lastTime.parseNumericValue().toInt() % 60 == 0) "" else "${lastTime.parseNumericValue().toInt() % 60}분"
            }

            val mTimeR = if (dashboard.getDisplayMode() == 0) mTime else {
                (mTime.parseNumericValue().toInt() / 60).toString() + "시간 " +
                        if (mTime.parseNumericValue().toInt() % 60 == 0) "" else "${mTime.parseNumericValue().toInt() % 60}분"
            }

            logMessage("checkCurrentRangeTypemTime", "mTime $mTemps  $mTimes")

            // Range 0 is tested first, so it wins even if getRangeMonth or getRangeYear also
            // returns 0. Only the year branch fills the day-count texts, and the final branch
            // clears both comparison fields.
            if (dashboard.getRangeType() == 0) {
                logMessage("checkCurrentRangeType", "111 " + dashboard.getRangeType())
                dashboard.binding!!.tvDashAmountCompare.text = "${mLastPrice}원"
                dashboard.binding!!.tvDashAmount.text = "${mPrice}원"
                dashboard.binding!!.tvDashItemDefaultAmount.text = "${mPrice}원"
                dashboard.binding!!.tvDashLineTime.text = "$mType"
                dashboard.binding!!.tvDashLineTimeSub.text = "$mTypeLast"
                dashboard.binding!!.tvDashCompare.text = "지난주 같은 요일 대비 $rate%"

                dashboard.binding!!.tvDashDate.text = "${dashboard.getCurrentData()[index]!!.contMonth}월 ${dashboard.getCurrentData()[index]!!.contDay}일 "
            } else if (dashboard.getRangeType() == dashboard.getRangeMonth()) {
                logMessage("checkCurrentRangeType", "222 " + dashboard.getRangeType())
                dashboard.binding!!.tvDashAmountCompare.text = "${mLastPrice}원"
                dashboard.binding!!.tvDashAmount.text = "${mPrice}원"
                dashboard.binding!!.tvDashItemDefaultAmount.text = "${mPrice}원"
                dashboard.binding!!.tvDashLineTime.text = "$mType"
                dashboard.binding!!.tvDashLineTimeSub.text = "$mTypeLast"
                dashboard.binding!!.tvDashCompare.text = ""

                dashboard.binding!!.tvDashDate.text = "${dashboard.getCurrentData()[index]!!.contMonth}월 ${dashboard.getCurrentData()[index]!!.contDay}일 "
            } else if (dashboard.getRangeType() == dashboard.getRangeYear()) {
                logMessage("checkCurrentRangeType", "333 " + dashboard.getRangeType())
                dashboard.binding!!.tvDashAmountCompare.text = "${mLastPrice}원"
                dashboard.binding!!.tvDashAmount.text = "${mPrice}원"
                dashboard.binding!!.tvDashItemDefaultAmount.text = "${mPrice}원"
                dashboard.binding!!.tvDashLineTime.text = "$mType"
                dashboard.binding!!.tvDashLineTimeSub.text = "$mTypeLast"
                dashboard.binding!!.tvDashLineDay.text = "${day.toInt()}일"
                dashboard.binding!!.tvDashLineDaySub.text = "${lastDay.toInt()}일"
                dashboard.binding!!.tvDashCompare.text = ""

                dashboard.binding!!.tvDashDate.text = "${dashboard.getCurrentData()[index]!!.contMonth}월"
            } else {
                logMessage("checkCurrentRangeType", "444 " + dashboard.getRangeType())
                dashboard.binding!!.tvDashAmountCompare.text = ""
                dashboard.binding!!.tvDashCompare.text = ""
                dashboard.binding!!.tvDashAmount.text = "${mPrice}원"
                dashboard.binding!!.tvDashItemDefaultAmount.text = "${mPrice}원"
                dashboard.binding!!.tvDashDate.text = "${dashboard.getCurrentData()[index]!!.contYear}년 ${dashboard.getCurrentData()[index]!!.contMonth}월 "
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
