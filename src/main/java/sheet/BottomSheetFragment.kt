package sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom-sheet dialog whose look and behaviour come from the subclass: whether it can be dragged,
 * whether a touch outside closes it, its dialog theme (0 = the default), its peek height, the height
 * it opens at and its background colour.
 */
abstract class BottomSheetFragment : BottomSheetDialogFragment() {
    open fun isDraggable(): Boolean = true

    open fun isDismissOnTouchOutside(): Boolean = true

    open fun getThemeResId(): Int = 0

    open fun getSheetDimension(): Float = 0f

    open fun getSheetHeight(): Int = resources.displayMetrics.heightPixels

    open fun getSheetColor(): Int = 0

    override fun getTheme(): Int {
        return if (getThemeResId() != 0) getThemeResId() else super.getTheme()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        dialog.setCanceledOnTouchOutside(isDismissOnTouchOutside())
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundColor(getSheetColor())
        sheet.layoutParams.height = getSheetHeight()
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.isDraggable = isDraggable()
        behavior.peekHeight = getSheetDimension().toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
