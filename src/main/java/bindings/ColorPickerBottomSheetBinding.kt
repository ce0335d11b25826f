package bindings

import android.view.View

/**
 * View binding of fragment_bottom_color_picker (the colour-tag editor sheet). ColorPickerBottomSheet
 * fills the fields after looking each view up and casts them where it uses them.
 */
class ColorPickerBottomSheetBinding {
    lateinit var root: View
    lateinit var etColorTitle: View
    lateinit var ivTimeDelete: View
    lateinit var llColorCancel: View
    lateinit var llColorSave: View
    lateinit var llPickerBody: View
    lateinit var picker: View
    lateinit var recentColorRecyclerView: View
    lateinit var rootLayout: View
    lateinit var svBar: View
    lateinit var tvTimeRestore: View
}
