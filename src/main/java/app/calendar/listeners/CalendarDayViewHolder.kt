package app.calendar.listeners

import android.view.View
import app.calendar.binding.CalendarDayItemBinding
import app.listeners.MultiClickListener
import com.garvotro.dayday.main.FragmentMainRenew
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer

/**
 * One day cell of the main calendar. CalendarDayBinder sets day on every bind; a tap goes to the
 * calendar-day kind of MultiClickListener, which selects the day.
 */
class CalendarDayViewHolder(fragment: FragmentMainRenew, view: View) : ViewContainer(view) {
    lateinit var day: CalendarDay

    @JvmField
    val binding: CalendarDayItemBinding = CalendarDayItemBinding.bind(view)

    init {
        view.setOnClickListener(MultiClickListener(13, this, fragment))
    }
}
