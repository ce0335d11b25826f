package app.ui

import util.Utils

// The number helpers DashboardChartListener calls on its texts, in the string-extension form it
// uses. They are the AppUtils helpers of the same names, answered by util.Utils.

/** A decimal number text: digits joined with one point, "0" when there is none. */
fun String.parseNumericValue(): String = Utils.decimalOnly(this)

/** An hour (or minute) value without a trailing ".0": "8.0" gives "8". */
fun formatWon(value: String): String = Utils.formatHours(value)

/** Like AppUtils.logMessage: intentionally produces no output. */
fun logMessage(tag: String?, text: String) {
}
