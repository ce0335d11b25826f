/*
 * Routes clicks for many unrelated screens through one View.OnClickListener: the integer kind
 * picks a branch, and that branch casts the untyped first and second arguments to the types it
 * expects. A caller must pair each kind with matching argument types, because a mismatch throws
 * ClassCastException only when the view is clicked, not when the listener is built. Most branches
 * pass the click on to a listener, callback or adapter function, along with a position read from a
 * view holder. Others replace or show a fragment, save and upload data, or move the calendar
 * selection. Kinds 1 to 12 each have a branch, and every other value falls to the calendar day
 * branch.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.activityViewModels
import app.calendar.listeners.CalendarDayViewHolder
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kizitonwose.calendar.core.DayPosition
import com.garvotro.dayday.main.FragmentMainRenew
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelTaxTable
import format.StringFormatter
import app.tax.SudangAdapter
import app.ui.BottomSudangFragment
import app.ui.WorkTimeBottomSheet
import app.ui2.MemoViewModel
import app.ui2.WorkTableAdapter
import app.ui2.WorkTableHolder
import viewmodels.SudangViewModel
import android.os.Bundle
import android.widget.TextView
import com.garvotro.dayday.ActivityPhotoEdit
import com.garvotro.dayday.R
import app.tax.MainListAdapter
import app.tax.MultiTypeAdapter
import app.ui.ColorPickerFragment
import app.ui.PhotoColorPickerFragment
import app.ui2.FontItemHolder
import app.ui2.FontManageAdapter
import app.ui2.PhotoEditViewHolder
import app.ui2.RecentColorHolder
import android.app.Activity
import android.content.Intent
import android.widget.RelativeLayout
import com.garvotro.dayday.ActivityWelcome
import com.garvotro.dayday.model.ModelColorSetting
import kotlin.jvm.internal.Ref
import app.tax.ActionViewHolder
import app.tax.SpacerHolder
import androidx.transition.Transition
import transition.TransitionUtil
import app.ui.ColorChoiceCallback
import app.ui.ColorChoiceListener
import app.ui.RevealItemViewHolder
import ui2.ItemActionListener
import app.ui2.IntListener

class MultiClickListener(val kind: Int, val first: Any?, val second: Any?) :
    View.OnClickListener {
    /**
     * Positions are read from holders at click time, not when the listener is built, so a recycled
     * holder reports the row it is bound to now.
     */
    override fun onClick(v: View) {
        when (kind) {

            1 -> {
                val welcome = first as ActivityWelcome
                // second holds a Ref.ObjectRef, not the Transition itself, so element is read at
                // click time: a transition stored in the ref after this listener was built is
                // still the one applied.
                val mTransition = second as Ref.ObjectRef<*>

                TransitionUtil.apply(
                    welcome.binding.layout as RelativeLayout,
                    mTransition.element as Transition
                )

                welcome.binding.titleText.setTextColor(welcome.getColor(R.color.color_white_op))
                welcome.binding.skipButton.visibility = View.GONE

            }

            2 -> {
                val listener = first as IntListener
                val viewHolder = second as RevealItemViewHolder
                // For a holder that is no longer bound to the adapter, adapterPosition is
                // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
                listener.onIndexSelected(viewHolder.adapterPosition)
            }

            3 -> {
                val photoEdit = first as ActivityPhotoEdit
                val colorPicker = second as ColorPickerFragment


                // mode 0 edits the text color, mode 1 the background color
                val color = when (colorPicker.mode) {
                    0 -> {

                        // In mode 0, textLayer must be set, or the !! throws NullPointerException.
                        photoEdit.textLayer!!.textColor
                    }

                    1 -> {
                        photoEdit.defaultColor
                    }
                    else -> 0
                }

                val transaction = photoEdit.supportFragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)

                val fragment = PhotoColorPickerFragment()
                val arguments = Bundle()

                // The new picker gets the mode under "from" and the starting color under "color".
                // Any mode other than 0 or 1 sends 0 as the color.
                arguments.putInt("from", colorPicker.mode)
                arguments.putInt("color", color)

                fragment.arguments = arguments

                // replace removes whatever fragment is in fc_edit_container before adding the
                // picker. commit only schedules the change, so it runs later on the main thread.
                transaction.replace(R.id.fc_edit_container, fragment, null)
                transaction.commit()
            }

            4 -> {
                val timeSheet = first as WorkTimeBottomSheet

                // A null content still reaches configRealm. It then throws NullPointerException at
                // the year-month step, after the transaction has already committed.
                val content = second as ModelContents?

                var taskPrice = timeSheet.binding!!.etWorkPrice.text.toString()
                val worksheetName = timeSheet.binding!!.etWorkSub.text.toString()
                // An empty work time field counts as 0. Any other text must parse as a decimal, or
                // toFloat throws NumberFormatException.
                val taskWorktime = if (timeSheet.binding!!.etWorkTime.text.toString() == "") {
                    0f
                } else {
                    timeSheet.binding!!.etWorkTime.text.toString().toFloat()
                }

                // An empty price becomes the string "0". Any other text is read again and kept as
                // a string, without being parsed.
                taskPrice = if (taskPrice == "") "0" else timeSheet.binding!!.etWorkPrice.text.toString()

                val table = timeSheet.mWorkTable

                // getResourceEntryName turns the color resource id into its entry name. For
                // example, a resource declared as color/blue gives "blue".
                val color = timeSheet.requireContext().resources.getResourceEntryName(timeSheet.mWorkTable.color)

                table.colorName = color

                // executeTransaction commits when the block returns and cancels the write if the
                // block throws.
                timeSheet.realm.executeTransaction {
                    timeSheet.configRealm(it, content, worksheetName, taskPrice, taskWorktime)
                }

                // This one string is both the Realm filter on contYearMonth and the field name in
                // the Firestore document, so each month's rows go to one field.
                val yearMonthDate = StringFormatter.formatYearMonth(
                    content!!.contYear,
                    content.contMonth
                )


                val user = FirebaseAuth.getInstance().currentUser
                // With no signed-in user, uid is null, and uid.toString() below gives the text
                // "null" as the document id.
                val uid = user?.uid

                val viewModel = timeSheet.viewModel.value as MemoViewModel
                // eventLiveData goes to 0 before the upload and to 1 only in the success callback.
                // A failed upload leaves it at 0.
                viewModel.eventLiveData.value = 0

                val query = timeSheet.realm.where(ModelContents::class.java)
                query.equalTo("contYearMonth", yearMonthDate)
                // asJSON serializes every ModelContents row stored for that month, not only the
                // one just edited.
                val json = query.findAll().asJSON()

                // Firestore's update changes only an existing document. If the contents document
                // is missing, the task fails and the failure listener runs.
                FirebaseFirestore.getInstance().collection("BackUpData").document(uid.toString())
                    .collection("BackUp").document("contents").update(yearMonthDate, json)
                    .addOnSuccessListener {

                        (timeSheet.viewModel.value as MemoViewModel).eventLiveData.value = 1

                    }
                    .addOnFailureListener {
                    }

                // The sheet is dismissed right away, before the upload finishes, and the success
                // callback still reads timeSheet.viewModel afterwards.
                timeSheet.dismiss()

            }

            5 -> {

                val main = first as FragmentMainRenew
                val calendarAd = second as SudangAdapter

                val hour = calendarAd.price

                val sheet = BottomSudangFragment()
                // The adapter's price value is handed to the sheet as its workHours before the
                // sheet is shown.
                sheet.workHours = hour

                val sudangViewModel by sheet.activityViewModels<SudangViewModel>()

                ModelTaxTable()

                sheet.show(main.requireActivity().supportFragmentManager, "SudangSheetFragment")
            }

            6 -> {
                val listener = first as ItemActionListener
                val adapter = second as SpacerHolder

                // The position is shifted down by one, so a holder at adapter position 3 updates
                // item 2. The second argument here is 2.
                listener.updateItem(adapter.adapterPosition - 1, 2)


            }

            7 -> {
                val listener = first as ItemActionListener
                val adapter = second as ActionViewHolder

                // This uses the same one-row shift as kind 6, but passes 0 where kind 6 passes 2.
                listener.updateItem(adapter.adapterPosition - 1, 0)

            }

            8 -> {
                val adapter = first as MultiTypeAdapter
                val item = second as ModelColorSetting
                // adapter.extra must be a ColorChoiceCallback that is also a ColorChoiceListener,
                // or one of the two casts throws.
                val callback = adapter.extra as ColorChoiceCallback

                val tag = item.colorTag

                // hands the chosen color tag back to the calling activity
                val listener = callback as ColorChoiceListener
                val activity = listener.activity
                when (listener.index) {
                    0 -> {
                        val intent = Intent()
                        intent.putExtra("tag", tag)
                        // The activity returns RESULT_OK with the color tag under "tag" and
                        // finishes, so its caller reads the tag from the result intent.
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

                // layoutPosition is the position in the last completed layout, which can differ
                // from the adapter position while updates are still pending.
                adapter.onFontSelectListener(adapter.fontList, holder.layoutPosition)
            }

            10 -> {
                val adapter = first as MultiTypeAdapter
                val holder = second as PhotoEditViewHolder
                val listener = adapter.extra

                // The lambda's parameter types are erased at runtime, so a function with other
                // types only fails when it is invoked.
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

                // Both items and the element at the clicked position must be non-null, or a !!
                // throws.
                val colorObj = adapter.items!![holder.adapterPosition]!!

                listener(colorObj)

            }

            12 -> {
                val adapter = first as WorkTableAdapter
                val holder = second as WorkTableHolder


                adapter.onClick.onIndexSelected(holder.adapterPosition)
            }

            else -> {
                val holder = first as CalendarDayViewHolder
                val main = second as FragmentMainRenew




                // Only days of the shown month (not in-dates or out-dates) count, and only if they
                // differ from the current selection. Clicking the selected day again does nothing.
                if (holder.day.position == DayPosition.MonthDate && main.selectedDate != holder.day.date) {

                    val oldDate = main.selectedDate
                    // The new date is stored first, so it is already in place when the two
                    // notifyDateChanged calls rebind the old and new day cells.
                    main.selectedDate = holder.day.date

                    val binding = main.binding!!

                    binding.cvCalendar.notifyDateChanged(holder.day.date)
                    // On the first selection oldDate is null, so only the new cell is refreshed.
                    if (oldDate != null) {
                        binding.cvCalendar.notifyDateChanged(oldDate)
                    }
                    holder.day
                    main.updateHeader()
                    main.onDateSelected(main.selectedDate!!)
                }
            }
        }

    }
}
