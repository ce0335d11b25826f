/*
 * Inflates the text-editing toolbar layout, checks that each required child view exists, and wraps
 * them in an ItemBinding kept in the binding field from onCreateView until onDestroyView.
 * onViewCreated then observes the activity-scoped view model's editState and gives six toolbar
 * controls an EditorToolbarListener, each with its own index. The binding is read with !!, so the
 * view must be created successfully before onViewCreated runs, and it must not be used after
 * onDestroyView clears it.
 */
package app.ui

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import app.datastore.DispatchLambda
import app.ui2.EditableTextLayer
import app.observer.IndexedObserver
import app.ui.binding.ItemBinding
import app.viewmodel.EditTextViewModel
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import com.garvotro.dayday.R

class EditTextFragment : Fragment(), androidx.lifecycle.LifecycleObserver {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its editState.
     */
    val viewModel: EditTextViewModel by activityViewModels()
    @JvmField
    var styleState: EditableTextLayer? = null
    @JvmField
    var binding: ItemBinding? = null
    @JvmField
    var selectedMode = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_edit_text, container, false)
        // Id of the view currently looked up, reported when it is missing from the layout
        var missingId = R.id.background_color_button
        // Each lookup leaves the run block early on null, so missingId still holds the id that
        // failed and control falls through to the throw below.
        run {
            val backgroundColorButton = ViewBindings.findChildViewById<View>(view, R.id.background_color_button) as RoundKornerRelativeLayout? ?: return@run
            missingId = R.id.background_filter_button
            // Only checked for presence; this view is not stored in the binding.
            ViewBindings.findChildViewById<View>(view, R.id.background_filter_button) as RelativeLayout? ?: return@run
            missingId = R.id.iv_edit_text_align
            val textAlignIcon = ViewBindings.findChildViewById<View>(view, R.id.iv_edit_text_align) as ImageView? ?: return@run
            missingId = R.id.rl_edit_color_text
            val colorText = ViewBindings.findChildViewById<View>(view, R.id.rl_edit_color_text) as RoundKornerLinearLayout? ?: return@run
            missingId = R.id.rl_edit_current_color_text
            val currentColorText = ViewBindings.findChildViewById<View>(view, R.id.rl_edit_current_color_text) as RoundKornerRelativeLayout? ?: return@run
            missingId = R.id.rl_edit_del_text
            val deleteText = ViewBindings.findChildViewById<View>(view, R.id.rl_edit_del_text) as RoundKornerRelativeLayout? ?: return@run
            missingId = R.id.rl_edit_font
            val font = ViewBindings.findChildViewById<View>(view, R.id.rl_edit_font) as RoundKornerRelativeLayout? ?: return@run
            missingId = R.id.rl_edit_pic
            val pic = ViewBindings.findChildViewById<View>(view, R.id.rl_edit_pic) as LinearLayout? ?: return@run
            missingId = R.id.rr_edit_copy
            val copy = ViewBindings.findChildViewById<View>(view, R.id.rr_edit_copy) as RoundKornerRelativeLayout? ?: return@run
            missingId = R.id.rr_edit_text_align
            val textAlign = ViewBindings.findChildViewById<View>(view, R.id.rr_edit_text_align) as RoundKornerRelativeLayout? ?: return@run
            missingId = R.id.rr_edit_text_size
            val textSize = ViewBindings.findChildViewById<View>(view, R.id.rr_edit_text_size) as RoundKornerRelativeLayout? ?: return@run
            missingId = R.id.tv_edit_font_title
            val fontTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_edit_font_title) as TextView? ?: return@run
            missingId = R.id.tv_edit_text_size
            val textSizeLabel = ViewBindings.findChildViewById<View>(view, R.id.tv_edit_text_size) as TextView? ?: return@run
            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            val root = view as RelativeLayout
            // Arguments are positional, so their order must match the ItemBinding constructor.
            binding = ItemBinding(
                root,
                backgroundColorButton,
                textAlignIcon,
                colorText,
                currentColorText,
                deleteText,
                font,
                pic,
                copy,
                textAlign,
                textSize,
                fontTitle,
                textSizeLabel
            )
            // Because run is inline, this returns from onCreateView itself and skips the throw.
            return root
        }
        // For example, if rl_edit_font were absent, missingId would be R.id.rl_edit_font and the
        // message would contain its package-qualified resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone while the fragment may live on; any
        // later binding!! access throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so observation ends with the view and does not outlive the
        // binding.
        viewModel.editState.observe(viewLifecycleOwner, IndexedObserver(5, DispatchLambda(this, 14)))
        // The index passed to each listener tells them apart (0 align, 1 colour text, 2 delete, 3
        // font, 4 current colour, 5 copy); changing an index changes which action a control
        // triggers.
        binding!!.rrEditTextAlign.setOnClickListener(EditorToolbarListener(this, 0))
        binding!!.rlEditColorText.setOnClickListener(EditorToolbarListener(this, 1))
        binding!!.rlEditDelText.setOnClickListener(EditorToolbarListener(this, 2))
        binding!!.rlEditFont.setOnClickListener(EditorToolbarListener(this, 3))
        binding!!.rlEditCurrentColorText.setOnClickListener(EditorToolbarListener(this, 4))
        binding!!.rrEditCopy.setOnClickListener(EditorToolbarListener(this, 5))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
