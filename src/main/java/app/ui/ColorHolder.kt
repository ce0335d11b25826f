package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.observer.IndexedObserver
import app.ui.binding.PhotoMenuBinding
import app.ui2.EditableTextLayer
import app.viewmodel.EditTextViewModel
import com.garvotro.dayday.ActivityPhotoEdit

/**
 * The photo editor's insert panel: pick a photo (it goes to the crop screen), add a text layer, add
 * the date and time as text, open the background colour palette (the swatch shows the current
 * background), open the filters of the loaded photo, and remove every text layer. The buttons post
 * to the editor's view model through EditorClickListener; a picked photo comes back here (request
 * 1422) and is posted as pickedImage.
 */
class ColorHolder : Fragment() {
    @JvmField
    var binding: PhotoMenuBinding? = null
    var editableLayer: EditableTextLayer? = null
    val viewModel: EditTextViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val menuBinding = PhotoMenuBinding.inflate(inflater, container)
        binding = menuBinding
        return menuBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menuBinding = binding!!
        menuBinding.photoButton.setOnClickListener(EditorClickListener(this, 0))
        menuBinding.textButton.setOnClickListener(EditorClickListener(this, 1))
        menuBinding.colorLayout.setOnClickListener(EditorClickListener(this, 2))
        menuBinding.dateButton.setOnClickListener(EditorClickListener(this, 3))
        menuBinding.resetButton.setOnClickListener(EditorClickListener(this, 4))
        menuBinding.filterButton.setOnClickListener { (requireActivity() as ActivityPhotoEdit).openFilters() }
        viewModel.backgroundColor.observe(viewLifecycleOwner, IndexedObserver(0, ColorBackgroundCallback(this, 0)))
        viewModel.editState.observe(viewLifecycleOwner, IndexedObserver(1, ColorBackgroundCallback(this, 1)))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (requestCode == 1422 && resultCode == Activity.RESULT_OK && picked != null) {
            viewModel.pickedImage.value = picked.toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmField
        val CLASS_INIT = 0
    }
}
