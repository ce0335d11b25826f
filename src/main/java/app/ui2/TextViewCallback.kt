/*
 * A shared callback over a TextView, Int and String that ignores all three.
 */
package app.ui2

import android.widget.TextView

object TextViewCallback : Function3<TextView, Int, String, Unit> {
    override fun invoke(p1: TextView, p2: Int, p3: String) {
    }
}
