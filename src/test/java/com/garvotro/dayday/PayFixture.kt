package com.garvotro.dayday

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.garvotro.dayday.main.FragmentMainRenew
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelHoliday
import com.garvotro.dayday.model.ModelTaxTable
import com.garvotro.dayday.model.ModelUser
import com.garvotro.dayday.model.ModelUserSetting
import com.google.gson.Gson
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/** Day records, settings and preferences as the app stores them, and the home host with its tabs. */
object PayFixture {
    val realm: Realm = Realm.getDefaultInstance()
    private var key = 0

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun prefs(name: String): android.content.SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /** An empty store, a user setting paying 9,860 an hour, and no saved range, allowance or tax. */
    fun reset() {
        realm.executeTransaction { r ->
            r.delete(ModelContents::class.java)
            r.delete(ModelUser::class.java)
            r.delete(ModelUserSetting::class.java)
            r.delete(ModelHoliday::class.java)
            r.insertOrUpdate(ModelUserSetting().apply { defaultPrice = "9,860원"; defaultTypeSelf = "시간" })
        }
        for (p in listOf("PreFerencE_Type", "IS_SUDANG_ACTIVE", "PREFERENCE_SUDANG", "user tax preferences", "CHECK_THEME")) {
            prefs(p).edit().clear().commit()
        }
    }

    /** The tax tables of the tax settings: (percentage, active). */
    fun taxTables(vararg tables: Pair<Float, Boolean>) {
        val list = tables.map { (p, on) -> ModelTaxTable().apply { percentage = p; isActive = on; title = "$p%" } }
        prefs("user tax preferences").edit().putString("userTaxTable", Gson().toJson(list)).commit()
    }

    /** A clock time as the work sheet stores it: that time on 1 January 2023, device zone. */
    private fun at(hm: String): Long {
        val (h, m) = hm.split(":").map { it.toInt() }
        return LocalDateTime.of(2023, 1, 1, h, m).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    /** One shift of a day: hours and pay as saved ("8", "78,880"), begin and finish, break minutes. */
    fun shift(day: LocalDate, hour: String, charge: String, begin: String, finish: String, breakMinutes: Int = 0) =
        realm.executeTransaction { r ->
            r.createObject(ModelContents::class.java, "shift${key++}").apply {
                contYear = day.year.toString(); contMonth = day.monthValue.toString(); contDay = day.dayOfMonth.toString()
                contYearMonth = "${day.year}${day.monthValue}"
                contHour = hour; contCharge = charge
                contTimeBegin = at(begin); contTimeFinish = at(finish); contTimeBreak = breakMinutes
            }
        }

    fun home(): ActivityHome = Robolectric.buildActivity(ActivityHome::class.java).setup().get().also { idle() }

    fun mainTab(home: ActivityHome) =
        home.supportFragmentManager.findFragmentByTag(R.id.fragmentMain.toString()) as FragmentMainRenew

    fun dashboard(home: ActivityHome = home()): FragmentDashboard {
        home.binding.bottomNavigation.selectedItemId = R.id.fragmentDashboard
        idle()
        return home.supportFragmentManager.findFragmentByTag(R.id.fragmentDashboard.toString()) as FragmentDashboard
    }

    fun click(v: View) {
        v.performClick()
        idle()
    }

    /** A finger tap (down and up) at a point of the view. */
    fun tap(v: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(t, t, action, x, y, 0)
            v.dispatchTouchEvent(e)
            e.recycle()
        }
        idle()
    }
}
