// Kinds 0-2 and 6-8 of MultiClickListener, left out of the build: kind 0 is Material's Snackbar action click
// (a library branch: dispatchDismiss is protected), kinds 1, 2 and 6-8 need classes not in the build yet
// (ActivityWelcome, RevealClickListener, ItemActionListener, ActionViewHolder, ColorChoiceCallback/Listener).
// The other kinds are built from src/main/java/app/listeners/MultiClickListener.kt.
package app.listeners

import android.app.Activity
import android.content.Intent
import android.widget.RelativeLayout
import com.garvotro.dayday.ActivityWelcome
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelColorSetting
import kotlin.jvm.internal.Ref
import app.tax.ActionViewHolder
import app.tax.MultiTypeAdapter
import app.tax.SpacerHolder
import transition.TransitionEffect
import transition.TransitionUtil
import app.ui.ColorChoiceCallback
import app.ui.ColorChoiceListener
import app.ui.RevealItemViewHolder
import ui2.ItemActionListener
import ui2.RevealClickListener
class MultiClickListener(val kind: Int, val first: Any?, val second: Any?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {

            0 -> {
                val snack = first as Snackbar
                val callback = second as View.OnClickListener
                callback.onClick(v)
                // event 1: dismissed through the action click
                snack.dispatchDismiss(1)
            }

            1 -> {
                val welcome = first as ActivityWelcome
                // Ref.ObjectRef wraps a captured variable, and its element must hold a
                // TransitionEffect.
                val mTransition = second as Ref.ObjectRef<*>

                TransitionUtil.beginTransition(
                    welcome.binding.layout as RelativeLayout,
                    mTransition.element as TransitionEffect
                )

                welcome.binding.titleText.setTextColor(welcome.getColor(R.color.color_white_op))
                welcome.binding.skipButton.visibility = View.GONE

            }

            2 -> {
                val listener = first as RevealClickListener
                val viewHolder = second as RevealItemViewHolder
                listener.onClick(viewHolder.adapterPosition)
            }

            6 -> {
                val listener = first as ItemActionListener
                val adapter = second as SpacerHolder

                // The position is shifted down by one before it reaches the listener, so adapter
                // position 3 is reported as index 2.
                listener.updateItem(adapter.adapterPosition - 1, 2)


            }

            7 -> {
                val listener = first as ItemActionListener
                val adapter = second as ActionViewHolder

                // Same one-step shift as the spacer branch, with a different second argument.
                listener.updateItem(adapter.adapterPosition - 1, 0)

            }

            8 -> {
                val adapter = first as MultiTypeAdapter
                val item = second as ModelColorSetting
                val callback = adapter.extra as ColorChoiceCallback

                val tag = item.colorTag

                // hands the chosen color tag back to the calling activity
                val listener = callback as ColorChoiceListener
                val activity = listener.activity
                when (listener.kind) {
                    0 -> {
                        val intent = Intent()
                        intent.putExtra("tag", tag)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }

                    else -> {
                        val intent = Intent()
                        intent.putExtra("tag", tag)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }

        }

    }
}
