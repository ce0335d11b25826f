package app.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom-sheet dialog whose look and behaviour come from the subclass: whether it can be dragged,
 * its background colour, its peek height (expanded at once when the peek mode is 0) and the
 * screen height it may take. Cancelling follows DialogFragment.isCancelable().
 */
abstract class BottomSheetFragment : BottomSheetDialogFragment() {
    open fun isDraggable(): Boolean = true

    open fun getBackgroundColor(): Int = 0

    open fun getPeekHeight(): Float = 0f

    open fun getPeekHeightMode(): Int = 0

    open fun getScreenHeight(): Int = resources.displayMetrics.heightPixels

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        dialog.setCancelable(isCancelable())
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundColor(getBackgroundColor())
        sheet.layoutParams.height = getScreenHeight()
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.isDraggable = isDraggable()
        behavior.peekHeight = getPeekHeight().toInt()
        behavior.state = if (getPeekHeightMode() == 0) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }
}
