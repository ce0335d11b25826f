package com.garvotro.dayday

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.observer.IndexedObserver
import app.ui.ColorHolder
import app.ui.ColorPickerFragment
import app.ui.EditTextFragment
import app.ui.FontListFragment
import app.ui.PhotoColorPickerFragment
import app.ui.PhotoFilterFragment
import app.ui.PhotoLoadTarget
import app.ui.ResultObserver
import app.ui.SavePhotoClickListener
import app.ui.binding.PhotoEditBinding
import app.ui2.EditableTextLayer
import app.viewmodel.EditTextViewModel
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The photo editor. The canvas (mFrameLayout) has a background colour, an optional photo (picked,
 * cropped, then filtered) and draggable text layers; the panel below it is the insert panel
 * (ColorHolder), or, while a text layer is selected, the text panel (EditTextFragment), which opens
 * the colour palette, colour wheel and font list. Saving writes the canvas to the pictures; started
 * from the memo sheet (extra "from" = "29292") it also writes the picture into the app's external
 * files folder and returns its file name as extra "tag".
 */
class ActivityPhotoEdit : AppCompatActivity() {
    lateinit var binding: PhotoEditBinding

    /** The loaded photo being edited (filters draw into it). */
    @JvmField
    var bitmap: Bitmap? = null

    /** The photo the filter thumbnails are made from. */
    @JvmField
    var originBitmap: Bitmap? = null

    /** A copy of the photo taken before the first filter, which restoreOriginal goes back to. */
    @JvmField
    var originalBitmap: Bitmap? = null

    @JvmField
    var originalSaved = false

    /** The selected text layer, or null while the background is selected. */
    @JvmField
    var textLayer: EditableTextLayer? = null

    @JvmField
    var textColor = Color.BLACK

    /** The canvas background colour. */
    @JvmField
    var defaultColor = Color.WHITE

    @JvmField
    val layerManager = LayerManager()

    @JvmField
    var cropFileName = ""

    @JvmField
    val cropOptions = UCrop.Options()

    /** Font files the font manager knows as downloaded. */
    var fontFolder: File? = null

    val editViewModel: EditTextViewModel by viewModels()

    private var from: String? = null

    /** "text" while a text layer is selected, "back" otherwise. */
    private var selectedType = "back"

    /** The text layers on the canvas, in the order they were added. */
    class LayerManager {
        @JvmField
        val layers = ArrayList<EditableTextLayer>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotoEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        from = intent.getStringExtra("from")
        fontFolder = File(filesDir, "fonts").apply { mkdirs() }
        cropOptions.setCompressionFormat(Bitmap.CompressFormat.WEBP)
        cropOptions.setAllowedGestures(UCropActivity.SCALE, UCropActivity.SCALE, UCropActivity.SCALE)

        binding.closeButton.setOnClickListener(SavePhotoClickListener(0, this))
        binding.mFrameLayout.setOnClickListener(SavePhotoClickListener(1, this))
        binding.saveButton.setOnClickListener(SavePhotoClickListener(2, this))

        val model = editViewModel
        model.pickedImage.observe(this, ResultObserver(this, 0))
        model.textToInsert.observe(this) { addTextLayer(it, null) }
        model.textGravity.observe(this) { textLayer?.setTextGravity(it) }
        model.actionSignal.observe(this) { showPanel(ColorPickerFragment(), 0, null) }
        model.command.observe(this) {
            if (it == "del") {
                removeTextLayer()
            } else {
                showPanel(ColorPickerFragment(), 1, null)
            }
        }
        model.textFont.observe(this) { font ->
            val fragment = FontListFragment()
            fragment.arguments = Bundle().apply { putString("some", font) }
            supportFragmentManager.beginTransaction().replace(R.id.fc_edit_container, fragment).commit()
        }
        model.selectedLayer.observe(this) { showPanel(PhotoColorPickerFragment(), 0, it.textColor) }
        model.layerActionSignal.observe(this) { textLayer?.let { source -> addTextLayer(source.text, source) } }
        model.resetText.observe(this) { clearTextLayers() }

        applyColor(defaultColor)
        changeMenu(MENU_MAIN)
    }

    /** The canvas, which the background view sizes itself against. */
    fun getPhotoLayout(): View = binding.mFrameLayout

    /** Selects "text" (a text layer) or "back" (the background: layers deselected, insert panel). */
    fun changeState(type: String) {
        selectedType = type
        if (type == "back") {
            for (layer in layerManager.layers) {
                layer.setShowDrawController(false)
                layer.setEditable(false)
            }
            showGuideLine(true, false)
            showGuideLine(false, false)
            currentFocus?.let {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
            }
            textLayer = null
            changeMenu(MENU_MAIN)
        }
    }

    /** Shows (true) or hides the vertical (true) or horizontal centre guide line of the canvas. */
    fun showGuideLine(vertical: Boolean, show: Boolean) {
        val line = if (vertical) binding.guideVertical else binding.guideHorizontal
        line.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** MENU_EDIT shows the panel of the selection (the text panel for a text layer); else the insert panel. */
    fun changeMenu(menu: Int) {
        val text = menu == MENU_EDIT && selectedType == "text" && textLayer != null
        val current = supportFragmentManager.findFragmentById(R.id.fc_edit_container)
        if (text && current is EditTextFragment || !text && current is ColorHolder) {
            return
        }
        val fragment: Fragment = if (text) EditTextFragment() else ColorHolder()
        supportFragmentManager.beginTransaction().replace(R.id.fc_edit_container, fragment).commit()
    }

    /** A text layer was touched: it becomes the selected one and the others hide their frame. */
    fun setCustomEditTouched(layer: EditableTextLayer) {
        textLayer = layer
        textColor = layer.textColor
        for (other in layerManager.layers) {
            if (other !== layer) {
                other.setShowDrawController(false)
            }
        }
        editViewModel.editState.value = layer
    }

    fun applyColor(color: Int) {
        defaultColor = color
        binding.mFrameLayout.setBackgroundColor(color)
        editViewModel.backgroundColor.value = color
    }

    /** Puts the copy taken before the first filter back on the canvas as the photo being edited. */
    fun restoreOriginal() {
        val original = originalBitmap ?: return
        val restored = original.copy(Bitmap.Config.ARGB_8888, true)
        bitmap = restored
        binding.photoView.setImageBitmap(restored)
    }

    /** Shows the filter thumbnails of the loaded photo. */
    fun openFilters() {
        val photo = originalBitmap ?: bitmap ?: return
        originBitmap = photo
        supportFragmentManager.beginTransaction().replace(R.id.fc_edit_container, PhotoFilterFragment()).commit()
    }

    /** The saved canvas: from the memo sheet it is also written to the app's files and returned as "tag". */
    fun onSaveBitmap(bitmap: Bitmap) {
        if (from != "29292") {
            return
        }
        val name = "dayday" + System.currentTimeMillis() + ".webp"
        FileOutputStream(File(getExternalFilesDir(null), name)).use {
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, it)
        }
        setResult(Activity.RESULT_OK, Intent().putExtra("tag", name))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            val output = UCrop.getOutput(data) ?: return
            loadPhoto(output.toString())
        }
    }

    /** Loads a (cropped) photo onto the canvas; filters start again from it. */
    fun loadPhoto(path: String) {
        originalBitmap = null
        originalSaved = false
        Glide.with(this).asBitmap().load(path).into(PhotoLoadTarget(this, path))
    }

    private fun showPanel(fragment: Fragment, from: Int, color: Int?) {
        fragment.arguments = Bundle().apply {
            putInt("from", from)
            if (color != null) {
                putInt("color", color)
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.fc_edit_container, fragment).commit()
    }

    private fun addTextLayer(text: String, source: EditableTextLayer?) {
        val layer = EditableTextLayer(this)
        layer.activity = this
        layer.mTextFont = source?.textFont ?: "default Font"
        layer.mTypeface = source?.textTypeface
        layer.mTextColor = source?.textColor ?: textColor
        layer.mInitialGravity = source?.textGravity ?: Gravity.CENTER
        layer.mTextSize = source?.textSize ?: 15.0f
        layer.SCREEN_THRESHOLD = (10 * resources.displayMetrics.density).toInt()
        layer.isFirst = text.isEmpty()
        layer.initViews()
        if (text.isNotEmpty()) {
            layer.setText(text)
        }
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.textLayout.addView(layer, params)
        if (source != null) {
            layer.x = source.x + 30
            layer.y = source.y + 30
        }
        layerManager.layers.add(layer)
        changeState("text")
        setCustomEditTouched(layer)
        changeMenu(MENU_EDIT)
    }

    private fun removeTextLayer() {
        val layer = textLayer ?: return
        binding.textLayout.removeView(layer)
        layerManager.layers.remove(layer)
        changeState("back")
    }

    private fun clearTextLayers() {
        for (layer in layerManager.layers) {
            binding.textLayout.removeView(layer)
        }
        layerManager.layers.clear()
        changeState("back")
    }

    companion object {
        @JvmField
        val DEFAULT_CODE = 0

        /** The insert panel. */
        const val MENU_MAIN = 10001

        /** The panel of the selected layer. */
        const val MENU_EDIT = 10002
    }
}
