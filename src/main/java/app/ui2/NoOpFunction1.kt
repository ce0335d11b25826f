package app.ui2

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Drops its argument; the cast for the chosen mode throws ClassCastException on a mismatched type.
 */
class NoOpFunction1<T>(val mode: Int) : (T) -> Unit {
    override fun invoke(p1: T) {
        when (mode) {
            0 -> (p1 as Number).toInt()
            else -> p1 as MaterialDialog
        }
    }

    companion object {
        @JvmField
        val IGNORE_ARG: NoOpFunction1<Any?> = NoOpFunction1(0)
        @JvmField
        val IGNORE_ARG_ALT: NoOpFunction1<Any?> = NoOpFunction1(1)
    }
}
