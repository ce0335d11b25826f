package app.watchers

import android.text.Editable
import android.text.TextWatcher
import app.ui2.EditableTextLayer

/**
 * Kind 5: the text watcher of a text layer (owner). When the selected layer's text changes, the
 * layer is posted again to the editor's view model, so the text panel shows its current state.
 */
class EditTextWatcher(val owner: Any, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val layer = owner as EditableTextLayer
        val activity = layer.activity ?: return
        if (activity.textLayer === layer) {
            activity.editViewModel.editState.value = layer
        }
    }
}
