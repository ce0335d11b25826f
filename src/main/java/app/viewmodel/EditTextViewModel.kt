package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui2.EditableTextLayer

/**
 * The photo editor's state shared by ActivityPhotoEdit and its panels (activity scoped). editState is
 * the selected text layer, shown by the text panel. The panels post requests that the activity
 * carries out: textGravity (align the layer), actionSignal (open the text colour palette), command
 * ("del" removes the layer, 1 opens the background colour palette), textFont (open the font list at
 * that font), selectedLayer (open the colour wheel for that layer), layerActionSignal (copy the
 * layer), textToInsert (add a text layer with that text), resetText (remove every text layer) and
 * pickedImage (a picked photo's URI, sent to the crop screen). backgroundColor is the canvas colour.
 */
class EditTextViewModel : ViewModel() {
    @JvmField val editState = MutableLiveData<EditableTextLayer>()
    @JvmField val textGravity = MutableLiveData<Int>()
    @JvmField val actionSignal = MutableLiveData<Int>()
    @JvmField val command = MutableLiveData<Any>()
    @JvmField val textFont = MutableLiveData<String>()
    @JvmField val selectedLayer = MutableLiveData<EditableTextLayer>()
    @JvmField val layerActionSignal = MutableLiveData<Int>()
    @JvmField val textToInsert = MutableLiveData<String>()
    @JvmField val resetText = MutableLiveData<String>()
    @JvmField val pickedImage = MutableLiveData<String>()
    @JvmField val backgroundColor = MutableLiveData<Int>()
}
