package app.gestures

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.ui2.EditableTextLayer

/**
 * Kind 2: the resize handle of a text layer (owner). Dragging it right or down grows the text and
 * left or up shrinks it, by 1 sp per 10 px as the layer's two-finger pinch does; the layer keeps 5 sp
 * as its smallest shown size.
 */
class ViewTouchListener(val owner: Any, val kind: Int) : View.OnTouchListener {
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val layer = owner as EditableTextLayer
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val change = ((event.rawX - lastX) + (event.rawY - lastY)) / 10.0f
                lastX = event.rawX
                lastY = event.rawY
                layer.mTextSize = layer.textSize + change
                layer.setTextSize(layer.mTextSize)
            }
        }
        return true
    }
}
