package app.ui

import util.Utils

// The number helpers DashboardChartListener calls on its texts, in the string-extension form it
// uses. They are the AppUtils helpers of the same names, answered by util.Utils.

/** The number in an amount or hour text, unit words and commas dropped ("1,200원" gives "1200"). */
fun String.removeUnitWords(): String = Utils.digitsOnly(this)

/** A decimal number text: digits joined with one point, "0" when there is none. */
fun String.parseNumericValue(): String = Utils.decimalOnly(this)

/** A won amount with grouping commas and no fraction digits; "" when not a number. */
fun String.formatWithCommas(): String = Utils.formatPrice(this)

/** An hour (or minute) value without a trailing ".0": "8.0" gives "8". */
fun formatWon(value: String): String = Utils.formatHours(value)

/** Like AppUtils.logMessage: intentionally produces no output. */
fun logMessage(tag: String?, text: String) {
}
