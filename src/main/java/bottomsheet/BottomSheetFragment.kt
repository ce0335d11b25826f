package bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom-sheet dialog whose look and behaviour come from the subclass's properties: whether the
 * background behind it is dimmed, whether it can be dragged, its background colour, its dialog theme
 * (0 = the default) and the height it opens at.
 */
abstract class BottomSheetFragment : BottomSheetDialogFragment() {
    open val shouldDimBackground: Boolean get() = true
    open val isDraggable: Boolean get() = true
    open val backgroundColor: Int get() = 0
    open val themeResId: Int get() = 0
    open val sheetHeight: Int get() = resources.displayMetrics.heightPixels

    override fun getTheme(): Int {
        return if (themeResId != 0) themeResId else super.getTheme()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        if (!shouldDimBackground) dialog.window?.setDimAmount(0f)
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundColor(backgroundColor)
        sheet.layoutParams.height = sheetHeight
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.isDraggable = isDraggable
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
