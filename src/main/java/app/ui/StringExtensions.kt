package app.ui

/** The text without unit words and separators ("1,200원" gives "1200"); see AppUtils.removeUnitWords. */
fun String.removeUnitWords(): String = AppUtils.removeUnitWords(this)

/** The number with thousands separators ("40000.0" gives "40,000"); see AppUtils.formatWithCommas. */
fun String.formatWithCommas(): String = AppUtils.formatWithCommas(this)
