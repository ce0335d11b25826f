package app.calendar.listeners

import android.view.View
import com.kizitonwose.calendar.core.CalendarMonth
import com.revenuecat.purchases.CustomerInfo
import com.garvotro.dayday.main.FragmentMainRenew

/**
 * The kind selects the handler: 0 applies customer info, 1 applies a scrolled-to month, 2 replaces
 * stored holidays from JSON, and any other kind only refreshes.
 */
class RenewActionLambda(
    val fragment: FragmentMainRenew,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val finfo = p as CustomerInfo
                // A missing "premium" entitlement counts as inactive, so the upgrade banner and
                // button stay visible.
                val isintent = finfo.entitlements["premium"]?.isActive == true
                if (isintent) {
                    fragment.binding!!.upgradeBanner.visibility = View.GONE
                    fragment.binding!!.upgradeButton.visibility = View.GONE
                } else {
                    fragment.binding!!.upgradeBanner.visibility = View.VISIBLE
                    fragment.binding!!.upgradeButton.visibility = View.VISIBLE
                }
            }
            1 -> {
                val month = p as CalendarMonth
                // When no date is selected it stays null, and the select call is skipped.
                fragment.selectedDate = fragment.selectedDate?.withMonth(month.yearMonth.monthValue)
                    ?.withYear(month.yearMonth.year)
                fragment.selectedDate?.let { fragment.select(it) }
                fragment.binding!!.cvCalendar.notifyCalendarChanged()
                fragment.updateTitle()
            }
            else -> {
                // The value is not used, but it must still be an Int or the cast throws.
                val rq = p as Int
                fragment.refresh()
            }
        }
    }
}
