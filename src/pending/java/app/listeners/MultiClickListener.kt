// Kinds 0-3 and 6-11 of MultiClickListener (photo editor, welcome, colour, font and list screens), left out
// of the build until those screens come in. The work-time save, allowance sheet, work-table and calendar-day
// kinds are built from src/main/java/app/listeners/MultiClickListener.kt.
package app.listeners

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import com.garvotro.dayday.ActivityPhotoEdit
import com.garvotro.dayday.ActivityWelcome
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ModelColorSetting
import kotlin.jvm.internal.Ref
import app.tax.ActionViewHolder
import app.tax.MainListAdapter
import app.tax.MultiTypeAdapter
import app.tax.SpacerHolder
import transition.TransitionEffect
import transition.TransitionUtil
import app.ui.ColorChoiceCallback
import app.ui.ColorChoiceListener
import app.ui.ColorPickerFragment
import app.ui.PhotoColorPickerFragment
import app.ui.RevealItemViewHolder
import app.ui2.FontItemHolder
import app.ui2.FontManageAdapter
import ui2.ItemActionListener
import app.ui2.PhotoEditViewHolder
import app.ui2.RecentColorHolder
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

            3 -> {
                val photoEdit = first as ActivityPhotoEdit
                val colorPicker = second as ColorPickerFragment


                // mode 0 edits the text color, mode 1 the background color
                val color = when (colorPicker.mode) {
                    0 -> {

                        // In text mode textLayer must already exist, or the !! throws.
                        photoEdit.textLayer!!.textColor
                    }

                    1 -> {
                        photoEdit.defaultColor
                    }
                    else -> 0
                }

                val transaction = photoEdit.supportFragmentManager.beginTransaction()
                // Lets the fragment manager reorder and merge operations within this transaction.
                transaction.setReorderingAllowed(true)

                val fragment = PhotoColorPickerFragment()
                val arguments = Bundle()

                // The picker gets the mode under "from" and the starting color under "color". A
                // mode other than 0 or 1 sends color 0.
                arguments.putInt("from", colorPicker.mode)
                arguments.putInt("color", color)

                fragment.arguments = arguments

                transaction.replace(R.id.fc_edit_container, fragment, null)
                transaction.commit()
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

            9 -> {
                val adapter = first as FontManageAdapter
                val holder = second as FontItemHolder

                adapter.listener(adapter.fontList, holder.layoutPosition)
            }

            10 -> {
                val adapter = first as MultiTypeAdapter
                val holder = second as PhotoEditViewHolder
                val listener = adapter.extra

                // This cast checks only that extra is a three-argument function. Wrong parameter
                // types surface only when it is invoked.
                val function = listener as ((TextView, Int, String) -> Unit)

                val index = holder.adapterPosition
                val textView = holder.textView
                val textAll = textView.text.toString()

                function(textView, index, textAll)

            }

            11 -> {
                val adapter = first as MainListAdapter
                val holder = second as RecentColorHolder
                val listener = adapter.listener as ((Any) -> Unit)

                // Both items and the entry at holder.getIndex() must be non-null, or the !!
                // throws.
                val colorObj = adapter.items!![holder.getIndex()]!!

                listener(colorObj)

            }

        }

    }
}
