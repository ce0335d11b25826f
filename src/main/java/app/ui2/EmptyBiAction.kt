/*
 * A two-argument callback that does nothing except check its arguments' types. The mode picks
 * which casts run, and an argument of the wrong type throws ClassCastException. The companion
 * holds shared instances for modes 0, 2 and 4.
 */
package app.ui2

import com.garvotro.dayday.model.Font
import com.garvotro.dayday.model.FontList
import com.garvotro.dayday.model.ThumbnailItem

class EmptyBiAction(val mode: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                p1 as ThumbnailItem
                (p2 as Number).toInt()
            }
            1 -> {
                p1 as Font
                (p2 as Number).toInt()
            }
            2 -> {
                p1 as FontList
                (p2 as Number).toInt()
            }
            3 -> {
                (p1 as Number).toInt()
                (p2 as Number).toInt()
            }
            else -> {
                (p1 as Number).toInt()
                (p2 as Number).toInt()
            }
        }
    }

    companion object {
        @JvmField
        val THUMBNAIL_NOOP: EmptyBiAction = EmptyBiAction(0)
        @JvmField
        val FONT_LIST_NOOP: EmptyBiAction = EmptyBiAction(2)
        @JvmField
        val NUMBER_NOOP: EmptyBiAction = EmptyBiAction(4)
    }
}
