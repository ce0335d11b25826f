package colorlisteners

import com.larswerkman.holocolorpicker.ColorPicker

/**
 * The colour-tag editor's picker listeners (kind 17 while the colour changes, 18 when one is
 * selected). The editor reads the picker's colour when it saves, so a change needs no step of its own.
 */
class ColorSelectListener(private val kind: Int) :
    ColorPicker.OnColorChangedListener, ColorPicker.OnColorSelectedListener {
    override fun onColorChanged(color: Int) {
    }

    override fun onColorSelected(color: Int) {
    }
}
