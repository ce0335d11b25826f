package app.datastore

import android.widget.TextView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.garvotro.dayday.ActivityReply
import kotlin.jvm.internal.Lambda
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.garvotro.dayday.R
import app.ui.EditTextFragment
import app.ui2.EditableTextLayer
import kotlin.math.roundToInt
// The reply row holder, which DispatchLambda 18 reads as the holder of a profile nickname.
import app.ui2.ReplyViewHolder as ProfileHolder

/**
 * The app part of DispatchLambda in the build: selector 8 (the reply screen closes after its write),
 * 14 (the photo editor's text panel shows the selected text layer) and 18 (a reply row shows its
 * author's nickname). The other selectors (library branches R8 merged
 * in, and app branches of screens not in the build yet) are in
 * src/pending/java/app/datastore/DispatchLambda.kt.
 */
class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?>, OnSuccessListener<Any?> {
    val selector: Int
    val target: Any?

    constructor(target: Any?, selector: Int) : super(1) {
        this.selector = selector
        this.target = target
    }

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            8 -> {
                (target as ActivityReply).finish()
                Unit
            }
            18 -> {
                val it = p1 as DocumentSnapshot
                ((target as ProfileHolder).binding.nicknameText as TextView).setText(it.get("userNickname").toString())
                Unit
            }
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

    /** ReplyAdapter hands the lambda itself to the read of the reply author's User document. */
    override fun onSuccess(result: Any?) {
        invoke(result)
    }
}
