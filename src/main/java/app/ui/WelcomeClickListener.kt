/*
 * Handles the welcome screen's clicks: positions 0 to 2 select types 1 to 3, and any other
 * position saves the setup and closes the activity. When saving, it may first add two default work
 * tables, one priced at zero and one priced from the entered rate. It then records the chosen unit
 * through SettingTransaction. The unit for each table and for the setting comes from the same
 * mapping of selectedType, with type 3 taking the user's own text from etUnit.
 */
package app.ui

import android.view.View
import android.widget.EditText
import app.transaction.SettingTransaction
import app.util.ResultUtils
import com.garvotro.dayday.ActivityWelcome
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelUserSetting
import com.garvotro.dayday.model.ModelWorkTable
import kotlin.jvm.internal.Ref

class WelcomeClickListener(
    private val activity: ActivityWelcome,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (position) {
            0 -> {
                activity.selectType(1)
            }

            1 -> {
                activity.selectType(2)
            }

            2 -> {
                activity.selectType(3)
            }

            else -> {
                val realm = activity.realm
                // findFirst gives null when no setting exists yet, and that null is passed on to
                // SettingTransaction.
                val mUserSetting = realm.where(ModelUserSetting::class.java).findFirst()
                var workTableNormal: ModelWorkTable

                if (activity.shouldAddDefaultTables()) {
                    workTableNormal = ModelWorkTable()

                    // An unset or unknown selectedType yields an empty unit.
                    var intTimePickerResult: String = when (activity.selectedType) {
                        1 -> "시간"
                        2 -> "공수"
                        3 -> (activity.binding.etUnit as EditText).text.toString()
                        else -> ""
                    }

                    workTableNormal.title = "휴무"
                    workTableNormal.nPrice =  "0"
                    workTableNormal.nTime =  "0"
                    workTableNormal.type =  intTimePickerResult
                    // Taking the entry name and then looking it up again stores both the colour's
                    // name and its resource id on the table.
                    workTableNormal.colorName = activity.resources.getResourceEntryName(R.color.fabColor_el)
                    workTableNormal.contUpdatedTwo = true
                    workTableNormal.color = activity.resources.getIdentifier(workTableNormal.colorName, "color", activity.packageName)

                    activity.addWorkTable(workTableNormal)




















                    // A new object is built for the second table instead of reusing the first one.
                    workTableNormal  = ModelWorkTable()
                    val dPrice =  (activity.binding.etPrice as EditText).text.toString()
                    intTimePickerResult = when (activity.selectedType) {
                        1 -> "시간"
                        2 -> "공수"

                        3 -> (activity.binding.etUnit as EditText).text.toString()
                        else -> ""
                    }

                    // For hourly pay the default price covers 8 hours
                    val UnitT: String = when (activity.selectedType) {
                        // A rate of "12500" gives 8 × 12500 = 100000 before rounding. Non-numeric
                        // input is passed on as typed, as for the other types.
                        1 -> dPrice.toFloatOrNull()?.let { "${ResultUtils.round("8".toFloat() * it)}" } ?: dPrice
                        2 -> dPrice
                        3 -> dPrice
                        else -> ""
                    }

                    // Default quantity per type: 8 for type 1, matching the 8-hour price, and 1
                    // for types 2 and 3.
                    val intWorkTimePickerResult: String = when (activity.selectedType) {
                        1 -> "8"
                        2 -> "1"
                        3 -> "1"
                        else -> ""
                    }
                    workTableNormal.title = "기본"
                    workTableNormal.nPrice =  ActivityWelcome.formatPrice(UnitT)
                    workTableNormal.nTime =  intWorkTimePickerResult
                    workTableNormal.type =  intTimePickerResult
                    workTableNormal.colorName = activity.resources.getResourceEntryName(R.color.color_fb_one)
                    workTableNormal.contUpdatedTwo = true
                    workTableNormal.color = activity.resources.getIdentifier(workTableNormal.colorName, "color", activity.packageName)
                    activity.addWorkTable(workTableNormal)
                }









                // Computed again here so the unit is saved even when no default tables are added.
                val defaultUnit = Ref.ObjectRef<String>()
                defaultUnit.element = when (activity.selectedType) {
                    1 -> "시간"
                    2 -> "공수"
                    3 -> (activity.binding.etUnit as EditText).text.toString()
                    else -> ""
                }

                // executeTransaction runs synchronously, so the setting is written before finish
                // closes the screen.
                realm.executeTransaction(SettingTransaction(mUserSetting, activity, defaultUnit, 6))
                activity.finish()
            }
        }
    }
}
