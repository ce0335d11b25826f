/*
 * Dispatches one callback by kind against a main-screen fragment. A purchase-status result toggles
 * the upgrade banner, a visible-month change moves the selected date and refreshes the calendar,
 * and a holiday JSON string replaces the stored holidays. Any other kind triggers a refresh. Each
 * branch casts its argument to the type it expects, so the caller must pass the matching kind.
 */
package app.calendar.listeners

import android.view.View
import com.kizitonwose.calendar.core.CalendarMonth
import com.revenuecat.purchases.CustomerInfo
import com.garvotro.dayday.main.FragmentMainRenew
import com.garvotro.dayday.model.ModelHoliday
import com.garvotro.dayday.model.MyHoliday
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okio.Buffer

class RenewActionLambda(
    val fragment: FragmentMainRenew,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val finfo = p as CustomerInfo
                // A missing premium entitlement gives null, which is not true, so the banner and
                // button are shown.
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
                // Month is set before year; when selectedDate is null it stays null and nothing is
                // selected.
                fragment.selectedDate = fragment.selectedDate?.withMonth(month.yearMonth.monthValue)
                    ?.withYear(month.yearMonth.year)
                fragment.selectedDate?.let { fragment.select(it) }
                fragment.binding!!.cvCalendar.notifyCalendarChanged()
                fragment.updateTitle()
            }
            2 -> {
                val holidaysJson = (p as String).toString()
                val builder = Moshi.Builder()
                val holidayAdapter = builder.build().adapter<List<MyHoliday>>(Types.newParameterizedType(List::class.java, MyHoliday::class.java))
                val buffer = Buffer()
                buffer.writeUtf8(holidaysJson)
                val reader = JsonReader.of(buffer)
                val parsed = holidayAdapter.fromJson(reader)
                // anything but the end of the document after the list means trailing content
                if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                    // This exception is not caught here, so trailing content aborts the callback
                    // before anything is written.
                    throw JsonDataException("JSON document was not fully consumed.")
                }
                // A JSON null leaves the stored holidays as they are, whereas an empty list clears
                // them, because the delete inside the transaction runs whenever the list is
                // non-null.
                val holidays = parsed as List<MyHoliday>?
                if (holidays != null) {
                    fragment.realm.executeTransaction { db ->
                        val add_holidays = ArrayList<MyHoliday>()
                        db.delete(ModelHoliday::class.java)
                        // distinctBy keeps the first entry for each title, so of two holidays with
                        // the same title only the earlier one is stored.
                        val distinct = (holidays as List<MyHoliday>).distinctBy { it.title }
                        for (t in distinct) {
                            add_holidays.add(t)
                        }
                        for (h in add_holidays) {
                            db.insertOrUpdate(h.toModel())
                        }
                    }
                }
            }
            else -> {
                val rq = p as Int
                fragment.refresh()
            }
        }
    }
}
