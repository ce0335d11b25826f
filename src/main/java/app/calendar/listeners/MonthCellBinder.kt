/*
 * Binds the header or footer rows of a month calendar: create builds one of two container types
 * chosen by kind, and bind fills each child TextView of that container with a label, a scaled text
 * size and the shared text color. Both kind branches in bind do the same work and differ only in
 * the container type they cast to, so create and bind must be driven by the same kind value.
 */
package app.calendar.listeners

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.core.CalendarMonth
import com.garvotro.dayday.main.FragmentMainRenew
import kotlin.jvm.internal.Ref
import androidx.core.view.children

/**
 * textColor is read at bind time, so a new value in its element reaches containers bound later but
 * not ones already labeled.
 */
class MonthCellBinder(val fragment: FragmentMainRenew, val labels: Array<String>, val textColor: Ref.IntRef, val kind: Int): MonthHeaderFooterBinder<ViewContainer> {

    override fun bind(holder: ViewContainer, date: CalendarMonth) {
        when(kind) {
            0 -> {
                val holder = holder as FontAdapter
                val month = date as CalendarMonth
                // text size factor from the user's calendar text size setting
                val alpha: Float= when(fragment.userSetting?.calendarTextSize) {
                    0 -> 1f
                    1 -> 1.1f
                    2 -> 1.4f
                    else -> 1.0f
                }
                // The tag marks a container as labeled: only the first bind writes labels, size
                // and color, and later binds of the same container leave them unchanged even if
                // the setting changes.
                if (holder.containerView.tag == null) {
                    holder.containerView.tag = month.yearMonth
                    // Each child must be a TextView, and labels needs at least as many entries as
                    // there are children, or the cast or the index fails.
                    holder.containerView.children
                        .map { it as TextView }
                        .forEachIndexed { index, view ->
                            view.text = labels[index]
                            // With setting 2 the size is 12 × 1.4 = 16.8; a missing setting or any
                            // value outside 0 to 2 gives 12.
                            view.textSize = 12f * alpha
                            view.setTextColor(textColor.element)
                        }
                }
            }
            else -> {
                val holder = holder as EntryListener
                val month = date as CalendarMonth
                // text size factor from the user's calendar text size setting
                val alpha: Float= when(fragment.userSetting?.calendarTextSize) {
                    0 -> 1f
                    1 -> 1.1f
                    2 -> 1.4f
                    else -> 1.0f
                }
                if (holder.containerView.tag == null) {
                    holder.containerView.tag = month.yearMonth
                    holder.containerView.children
                        .map { it as TextView }
                        .forEachIndexed { index, view ->
                            view.text = labels[index]
                            view.textSize = 12f * alpha
                            view.setTextColor(textColor.element)
                        }
                }
            }
        }
    }

    override fun create(view: View): ViewContainer {
        when(kind) {
            0 -> {
                return FontAdapter(view)
            }
            else -> {
                return EntryListener(view)
            }
        }
    }

}
