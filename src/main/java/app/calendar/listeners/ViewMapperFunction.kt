/*
 * Casts a callback argument according to a fixed mode. Mode 0 requires a PurchasesError and
 * returns Unit, modes 1 and 2 return the argument as a TextView, and any other mode accepts a Void
 * or null and returns Unit. An argument of the wrong type throws ClassCastException.
 */
package app.calendar.listeners

import android.view.View
import android.widget.TextView
import com.revenuecat.purchases.PurchasesError

class ViewMapperFunction(
    private val mode: Int
) : Function1<Any?, Any> {
    /**
     * Four shared instances, one per mode 0 to 3, so callers need not create new ones.
     */
    companion object {
        val ERROR_IGNORER = ViewMapperFunction(0)
        val TEXT_VIEW_MAPPER = ViewMapperFunction(1)
        val TEXT_VIEW_MAPPER_ALT = ViewMapperFunction(2)
        val VOID_IGNORER = ViewMapperFunction(3)
    }

    override fun invoke(x: Any?): Any {
        when (mode) {
            0 -> {
                x as PurchasesError
                return Unit
            }
            1 -> {
                x as View
                return when (mode) {
                    1 -> x as TextView
                    else -> x as TextView
                }
            }
            2 -> {
                x as View
                return when (mode) {
                    1 -> x as TextView
                    else -> x as TextView
                }
            }
            else -> {
                // The nullable cast lets a null argument through.
                val x = x as Void?
                return Unit
            }
        }
    }
}
