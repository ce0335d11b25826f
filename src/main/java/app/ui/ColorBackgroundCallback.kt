/*
 * Takes one value through invoke and acts on it by mode: mode 0 casts it to a color int and paints
 * the owner's colorLayout, and any other mode stores it as the owner's editableLayer.
 */
package app.ui

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import app.ui2.EditableTextLayer

class ColorBackgroundCallback(private val owner: ColorHolder, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(mode) {
            0 -> {
                val color = p1 as Int
                val layout = owner.binding!!.colorLayout as RoundKornerRelativeLayout
                layout.setBackgroundColor(color)
            }

            else -> {
                owner.editableLayer = p1 as EditableTextLayer
            }
        }
    }

}
