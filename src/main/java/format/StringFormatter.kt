package format

/**
 * Text keys the app builds from date parts.
 */
object StringFormatter {
    /** The month key of a day record (ModelContents.contYearMonth): year and month joined, unpadded. */
    @JvmStatic
    fun formatYearMonth(year: String?, month: String?): String {
        return "$year$month"
    }

    /** The day key of a memo (ModelComment.comtDate): year, month and day joined, unpadded. */
    @JvmStatic
    fun join(year: String, month: String, day: String): String {
        return year + month + day
    }
}
