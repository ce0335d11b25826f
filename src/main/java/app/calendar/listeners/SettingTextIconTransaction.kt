/*
 * Syncs the text-or-icon mode between the fragment's textOrIconMode and the setting held in
 * settingRef, inside a Realm write transaction. Modes 0 and 1 both derive the mode from the
 * showTextORIcon flag, setting 1 for true and 0 for false on both sides, while any other mode
 * copies the fragment's current value into the setting. A null setting leaves both sides
 * unchanged.
 */
package app.calendar.listeners

import com.garvotro.dayday.main.FragmentMainRenew
import com.garvotro.dayday.model.ModelUserSetting
import io.realm.Realm
import kotlin.jvm.internal.Ref

class SettingTextIconTransaction(
    private val mode: Int,
    private val fragment: FragmentMainRenew,
    private val settingRef: Ref.ObjectRef<ModelUserSetting?>
) : Realm.Transaction {

    override fun execute(transaction: Realm) {
        when (mode) {
            0 -> {
                val setting = settingRef.element
                if (setting != null) {
                    // A null showTextORIcon throws here through the non-null assertion.
                    if (setting.showTextORIcon!!) {
                        fragment.textOrIconMode = 1
                        setting.showTextOrIconOR = 1
                    } else {
                        fragment.textOrIconMode = 0
                        setting.showTextOrIconOR = 0
                    }
                }
            }
            1 -> {
                val setting = settingRef.element
                if (setting != null) {
                    if (setting.showTextORIcon!!) {
                        fragment.textOrIconMode = 1
                        setting.showTextOrIconOR = 1
                    } else {
                        fragment.textOrIconMode = 0
                        setting.showTextOrIconOR = 0
                    }
                }
            }
            else -> {
                val setting = settingRef.element
                if (setting != null) {
                    // For example, after PlanModeClickListener sets textOrIconMode to 3, this
                    // stores 3, so the stored value can range from 0 to 3.
                    setting.showTextOrIconOR = fragment.textOrIconMode
                }
            }
        }
    }
}
