package app.util

import kotlin.math.roundToInt

/** Rounding for display texts (the build's outlined kotlin.math call). */
object ResultUtils {
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
