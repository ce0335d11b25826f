package app.calendar.listeners

import android.view.View
import android.view.ViewGroup
import com.garvotro.dayday.R
import com.kizitonwose.calendar.view.ViewContainer

/**
 * Month header container of the main calendar (MonthCellBinder kind 0): the row of week-day labels.
 */
class FontAdapter(view: View) : ViewContainer(view) {
    val containerView: ViewGroup = view.findViewById(R.id.legendLayout)
}

/**
 * Month header container of the main calendar (MonthCellBinder other kinds): the row of week-day
 * labels.
 */
class EntryListener(view: View) : ViewContainer(view) {
    val containerView: ViewGroup = view.findViewById(R.id.legendLayout)
}
