package photolisteners

import com.garvotro.dayday.ActivityPhotoEdit
import com.larswerkman.holocolorpicker.ColorPicker

/**
 * The photo editor's colour wheel (PhotoColorPickerFragment). from 0 colours the selected text layer
 * (and keeps the colour as the editor's text colour); from 1 sets the background colour.
 */
class PhotoColorChangeListener(val from: Int, val activity: ActivityPhotoEdit) : ColorPicker.OnColorChangedListener {
    override fun onColorChanged(color: Int) {
        when (from) {
            0 -> {
                activity.textLayer?.setTextColor(color)
                activity.textColor = color
            }
            1 -> activity.applyColor(color)
        }
    }
}
