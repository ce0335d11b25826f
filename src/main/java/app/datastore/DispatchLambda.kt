package app.datastore

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.garvotro.dayday.R
import kotlin.jvm.internal.Lambda
import app.ui.EditTextFragment
import app.ui2.EditableTextLayer
import kotlin.math.roundToInt

/**
 * Merged one-argument callbacks; selector picks the branch and target is the receiver the callback
 * captured. Built here: 14, the photo editor's text panel showing the selected text layer. The other
 * selectors (other screens and library internals) are in src/pending/java/app/datastore/DispatchLambda.kt.
 */
class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    val selector: Int
    val target: Any?

    constructor(target: Any?, selector: Int) : super(1) {
        this.selector = selector
        this.target = target
    }

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            14 -> {
                val it = p1 as EditableTextLayer
                val newFont = target as EditTextFragment
                newFont.styleState = it
                // binding must be non-null while the fragment's view exists; each !! throws
                // otherwise.
                val a = newFont.binding!!
                val textSize = ((it.textSize * 100).roundToInt() / 100.0f).toString()
                a.textSizeText.setText(textSize)
                // Only these three gravity values change the align icon; any other value leaves
                // the previous icon in place.
                if (it.textGravity == 17) {
                    val center = newFont.binding!!
                    center.alignImage.setImageResource(R.drawable.ic_round_format_align_center_24)
                } else if (it.textGravity == 8388611) {
                    val left = newFont.binding!!
                    left.alignImage.setImageResource(R.drawable.ic_round_format_align_left_24)
                } else if (it.textGravity == 8388613) {
                    val right = newFont.binding!!
                    right.alignImage.setImageResource(R.drawable.ic_baseline_format_align_right_24)
                }
                val b = newFont.binding!!
                (b.colorLayout as RoundKornerRelativeLayout).setBackgroundColor(it.textColor)
                val c = newFont.binding!!
                c.fontText.setText(it.textFont)
                Unit
            }
            else -> throw UnsupportedOperationException("DispatchLambda selector $selector is not in the build")
        }
    }
}
