/*
 * Hosts a color wheel with saturation/value and opacity bars for ActivityPhotoEdit and forwards
 * each color change to PhotoColorChangeListener. onCreateView finds the four required children and
 * wraps them, with the root, in a ViewBinder. onActivityCreated then reads the "from" and "color"
 * arguments, links the bars, sets the start color and attaches the listener. onDestroyView clears
 * the binding.
 */
package app.ui

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout
import com.larswerkman.holocolorpicker.ColorPicker
import com.larswerkman.holocolorpicker.OpacityBar
import com.larswerkman.holocolorpicker.SVBar
import com.garvotro.dayday.ActivityPhotoEdit
import com.garvotro.dayday.R
import app.binding.ViewBinder
import photolisteners.PhotoColorChangeListener

class PhotoColorPickerFragment : Fragment() {
    var initialColor = -1
    var binding: ViewBinder? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_color_picker, container, false)
        // missingId is set before each lookup, so the exception names the first absent child.
        var missingId = R.id.layout_font
        val layoutFont = ViewBindings.findChildViewById<View>(view, R.id.layout_font) as RoundKornerLinearLayout?
        if (layoutFont != null) {
            missingId = R.id.opacitybar
            val opacityBar = ViewBindings.findChildViewById<View>(view, R.id.opacitybar) as OpacityBar?
            if (opacityBar != null) {
                missingId = R.id.picker
                val picker = ViewBindings.findChildViewById<View>(view, R.id.picker) as ColorPicker?
                if (picker != null) {
                    missingId = R.id.svbar
                    val svBar = ViewBindings.findChildViewById<View>(view, R.id.svbar) as SVBar?
                    if (svBar != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        val root = view as LinearLayout
                        binding = ViewBinder(root, layoutFont, opacityBar, picker, svBar, 14)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments were set, and a missing
        // key reads as 0.
        val from = requireArguments().getInt("from")
        initialColor = requireArguments().getInt("color")
        // The host context must be ActivityPhotoEdit or this cast throws. The listener receives it
        // together with from, and it is attached only after the start color is set, so setting
        // that color cannot reach it.
        val photoActivity = context as ActivityPhotoEdit

        (binding!!.picker as ColorPicker).addSVBar(binding!!.svBar as SVBar)
        (binding!!.picker as ColorPicker).addOpacityBar(binding!!.opacityBar as OpacityBar)
        (binding!!.picker as ColorPicker).color = initialColor
        (binding!!.picker as ColorPicker).oldCenterColor = (binding!!.picker as ColorPicker).color
        (binding!!.picker as ColorPicker).onColorChangedListener =
            PhotoColorChangeListener(from, photoActivity)
        (binding!!.picker as ColorPicker).showOldCenterColor = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no views are kept after destruction; any later binding!! throws
        // NullPointerException.
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
