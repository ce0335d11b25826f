package sheet

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets (the memo sheet). A subclass tunes the sheet through the open
 * getters; they are applied each time the sheet is shown.
 */
abstract class BottomSheetFragment : BottomSheetDialogFragment() {

    /** Whether the sheet follows the user's drags. */
    open fun isDraggable(): Boolean = true

    /** Whether a touch outside the sheet dismisses it. */
    open fun isDismissOnTouchOutside(): Boolean = true

    /** Dialog theme; 0 keeps the default bottom-sheet theme. */
    open fun getThemeResId(): Int = 0

    /** Peek height of the sheet in pixels. */
    open fun getSheetDimension(): Float = 0f

    /** Height of the expanded sheet in pixels. */
    open fun getSheetHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Background colour behind the sheet's content. */
    open fun getSheetColor(): Int = Color.WHITE

    override fun getTheme(): Int {
        val themeResId = getThemeResId()
        return if (themeResId != 0) themeResId else super.getTheme()
    }

    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        sheetDialog.setCanceledOnTouchOutside(isDismissOnTouchOutside())
        val behavior = sheetDialog.behavior
        behavior.isDraggable = isDraggable()
        behavior.peekHeight = getSheetDimension().toInt()
        val sheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundColor(getSheetColor())
        val params = sheet.layoutParams
        params.height = getSheetHeight()
        sheet.layoutParams = params
    }

    /** Dismisses the sheet. */
    fun close() {
        dismiss()
    }
}
