package util

import kotlin.math.roundToInt

/** Rounding for the amounts the dashboard's chart details compare. */
object ResultUtils {

    /** The amount rounded to the nearest whole won (halves up): 1234.5 gives 1235. */
    @JvmStatic
    fun roundAmount(value: Float): Int = value.roundToInt()
}
