package bottomsheet

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom-sheet dialog whose look and behaviour come from the subclass's properties: whether the
 * background behind it is dimmed, whether it can be dragged, its background colour, its dialog theme
 * (0 = the default) and the height it opens at. A subclass may instead override the open functions:
 * full height (the screen height), the sheet colour with its corner radius, and the navigation bar
 * colour.
 */
abstract class BottomSheetFragment : BottomSheetDialogFragment() {
    open val shouldDimBackground: Boolean get() = true
    open val isDraggable: Boolean get() = true
    open val backgroundColor: Int get() = 0
    open val themeResId: Int get() = 0
    open val sheetHeight: Int get() = resources.displayMetrics.heightPixels

    open fun isFullHeight(): Boolean = false

    /** Whether the status bar follows the sheet's slide; the sheet itself does not use it. */
    open fun isStatusBarAnimated(): Boolean = false

    open fun getSheetBackgroundColor(): Int = backgroundColor

    open fun getCornerRadius(): Float = 0f

    open fun getScreenHeight(): Int = resources.displayMetrics.heightPixels

    open fun getNavColor(): Int = dialog?.window?.navigationBarColor ?: 0

    fun dismissSheet() {
        dismiss()
    }

    override fun getTheme(): Int {
        return if (themeResId != 0) themeResId else super.getTheme()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        if (!shouldDimBackground) dialog.window?.setDimAmount(0f)
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        dialog.window?.navigationBarColor = getNavColor()
        val radius = getCornerRadius()
        if (radius > 0f) {
            val background = GradientDrawable()
            background.setColor(getSheetBackgroundColor())
            background.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            sheet.background = background
        } else {
            sheet.setBackgroundColor(getSheetBackgroundColor())
        }
        sheet.layoutParams.height = if (isFullHeight()) getScreenHeight() else sheetHeight
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.isDraggable = isDraggable
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
