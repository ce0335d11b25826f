// The holiday-import branch (kind 2) of RenewActionLambda, left out of the build: MyHoliday is not a
// Realm model and has no title. The other kinds are built from src/main/java/app/calendar/listeners/RenewActionLambda.kt.
package app.calendar.listeners

import androidx.fragment.app.b0_2
import buffers.JsonBuffer
import com.garvotro.dayday.main.FragmentMainRenew
import com.garvotro.dayday.model.MyHoliday
import json.AdapterFactory
import json.JsonAdapterRegistry
import json.JsonReader
import jsonbuilder.MoshiBuilder
import jsontypes.Types

class RenewActionLambda(
    val fragment: FragmentMainRenew,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (kind) {
            2 -> {
                val holidaysJson = (p as String).toString()
                val builder = MoshiBuilder()
                builder.factories.add(AdapterFactory(6))
                val holidayAdapter = JsonAdapterRegistry(builder).adapter(Types.newParameterizedType(List::class.java, MyHoliday::class.java))
                val buffer = JsonBuffer()
                buffer.writeUtf8(holidaysJson)
                val reader = JsonReader(buffer)
                val parsed = holidayAdapter.fromJson(reader)
                // 10 marks the end of the document; anything else means trailing content
                if (reader.peekToken() != 10) {
                    throw b0_2("JSON document was not fully consumed.", 0)
                }
                val holidays = parsed as List<MyHoliday>?
                if (holidays != null) {
                    // A null parse result leaves stored holidays untouched; otherwise all existing
                    // holidays are deleted first, so the stored set becomes exactly the parsed
                    // list.
                    fragment.realm.y0 { db ->
                        val add_holidays = ArrayList<MyHoliday>()
                        db.delete(MyHoliday::class.java)
                        // Holidays sharing a title are stored once; the first in list order is
                        // kept.
                        val distinct = (holidays as List<MyHoliday>).distinctBy { it.title }
                        for (t in distinct) {
                            add_holidays.add(t)
                        }
                        for (h in add_holidays) {
                            db.insertOrUpdate(h)
                        }
                    }
                }
            }
        }
    }
}
