/*
 * Handles taps on the color picker sheet, with index fixed per button. Index 0 closes the sheet, 1
 * to 6 load preset colors into the picker, 7 deletes the stored setting whose colorId equals
 * colorTag, and any other index saves the picker's color and title. Deleting and saving both
 * refresh the host ActivityColorSetting before the sheet is dismissed.
 */
package app.ui

import android.view.View
import android.widget.EditText
import com.larswerkman.holocolorpicker.ColorPicker
import com.garvotro.dayday.ActivityColorSetting
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelColorSetting

class ColorSettingClickListener(val fragment: ColorPickerBottomSheet, val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            when(index){
                0 -> dismissSheet()
                // Presets only move the picker; nothing is stored until the save button is tapped.
                1 -> { (binding!!.picker as ColorPicker).color = requireContext().getColor(R.color.color_fb_one) }
                2 -> { (binding!!.picker as ColorPicker).color = requireContext().getColor(R.color.color_fb_two) }
                3 -> { (binding!!.picker as ColorPicker).color = requireContext().getColor(R.color.color_fb_three) }
                4 -> { (binding!!.picker as ColorPicker).color = requireContext().getColor(R.color.color_fb_four) }
                5 -> { (binding!!.picker as ColorPicker).color = requireContext().getColor(R.color.color_off) }
                6 -> { (binding!!.picker as ColorPicker).color = requireContext().getColor(R.color.color_fb_green) }
                7 -> {
                    val result =
                        realm.where(ModelColorSetting::class.java).equalTo("colorId", colorTag).findFirst()
                    // When no setting matches, nothing is deleted, but the list still refreshes
                    // and the sheet still closes.
                    if (result != null) {
                        realm.executeTransaction { result.deleteFromRealm() }
                    }
                    // The cast requires the sheet to be hosted by ActivityColorSetting.
                    val activity = activity as ActivityColorSetting
                    activity.refreshColorSettings()
                    dismissSheet()
                }
                else -> {
                    if (isEditingMode) {
                        val id = colorTag
                        val title = (binding!!.etColorTitle as EditText).text.toString()
                        val color = (binding!!.picker as ColorPicker).color
                        // The editing form passes color before title plus a trailing 0, while the
                        // new-setting form below passes title before color.
                        realm.executeTransaction(ColorSettingTransaction(fragment, id, color, title, 0))
                        // executeTransaction runs synchronously, so the backup follows the
                        // committed write.
                        backUpColorSetting(id)
                        val activity = activity as ActivityColorSetting
                        activity.refreshColorSettings()
                    } else {
                        val id = colorTag
                        val title = (binding!!.etColorTitle as EditText).text.toString()
                        val color = (binding!!.picker as ColorPicker).color
                        realm.executeTransaction(ColorSettingTransaction(fragment, id, title, color))
                        backUpColorSetting(id)
                        val activity = activity as ActivityColorSetting
                        activity.refreshColorSettings()
                    }
                    dismissSheet()
                }
            }
        }
    }
}
