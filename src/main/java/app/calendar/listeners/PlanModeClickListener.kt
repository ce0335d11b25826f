package app.calendar.listeners

import android.view.View
import app.ui.UserSettingUpdater
import com.garvotro.dayday.R
import com.garvotro.dayday.main.FragmentMainRenew
import com.garvotro.dayday.model.ModelUserSetting
import kotlin.jvm.internal.Ref
import app.util.ColorResolver

/**
 * Mode 0 picks the text/icon mode. Mode 1 selects the first option and other modes select the
 * second, each saved through UserSettingUpdater (5 or 6) and shown at once by the month lines'
 * redraw. The chosen option's text gets colorAccent and the other gets more_weak_accent.
 */
class PlanModeClickListener(
    private val mode: Int,
    private val fragment: FragmentMainRenew,
    private val settingRef: Ref.ObjectRef<ModelUserSetting?>
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val b = fragment.binding!!
                // Views are checked in order one, two, three. Only the first that is expanded
                // gets collapse(true) and sets mode 1, 2 or 3. If none matches, the mode becomes 0
                // and all three are reset with expand().
                if (b.modeOneView.isExpanded) {
                    fragment.binding!!.modeOneView.collapse(true)
                    fragment.textOrIconMode = 1
                } else {
                    val b1 = fragment.binding!!
                    if (b1.modeTwoView.isExpanded) {
                        fragment.binding!!.modeTwoView.collapse(true)
                        fragment.textOrIconMode = 2
                    } else {
                        val b2 = fragment.binding!!
                        if (b2.modeThreeView.isExpanded) {
                            fragment.binding!!.modeThreeView.collapse(true)
                            fragment.textOrIconMode = 3
                        } else {
                            fragment.binding!!.modeTwoView.expand(false)
                            fragment.binding!!.modeOneView.expand(true)
                            fragment.binding!!.modeThreeView.expand(true)
                            fragment.textOrIconMode = 0
                        }
                    }
                }
                // Transaction mode 2 copies fragment.textOrIconMode into the setting, so the mode
                // must be set above before this call.
                val realm = fragment.realm
                realm.executeTransaction(
                    SettingTextIconTransaction(2, fragment, settingRef)
                )
                fragment.binding!!.cvCalendar.notifyCalendarChanged()
            }
            1 -> {
                fragment.binding!!.optionToggle.expand(true)
                val realm = fragment.realm
                realm.executeTransaction(
                    UserSettingUpdater(5, settingRef)
                )
                fragment.binding!!.firstOptionText.setTextColor(ColorResolver.resolve(fragment, fragment.resources, R.color.colorAccent))
                fragment.binding!!.secondOptionText.setTextColor(ColorResolver.resolve(fragment, fragment.resources, R.color.more_weak_accent))
            }
            else -> {
                fragment.binding!!.optionToggle.collapse(true)
                val realm = fragment.realm
                realm.executeTransaction(
                    UserSettingUpdater(6, settingRef)
                )
                fragment.binding!!.firstOptionText.setTextColor(ColorResolver.resolve(fragment, fragment.resources, R.color.more_weak_accent))
                fragment.binding!!.secondOptionText.setTextColor(ColorResolver.resolve(fragment, fragment.resources, R.color.colorAccent))
            }
        }
        if (mode != 0) fragment.updateMain()
    }
}
