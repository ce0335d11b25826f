/*
 * Builds and fills a colour-picker panel for ActivityPhotoEdit. onCreateView inflates
 * fragment_color and looks up six preset buttons, the custom-colour button and image, and a
 * RecyclerView. If one is absent it throws NullPointerException naming the first missing id;
 * otherwise it keeps them all in binding. onActivityCreated then reads the mode, loads recent
 * colours saved as JSON in the "ColorTableArray" preferences and shows them in a horizontal list,
 * so binding must already be set; onDestroyView clears it. setupColorButton hides or paints one
 * preset button and attaches a click listener for the current mode.
 */
package app.ui

import com.garvotro.dayday.ActivityPhotoEdit
import com.garvotro.dayday.R

import java.util.ArrayList

class ColorPickerFragment : androidx.fragment.app.Fragment() {
    /**
     * Mode read from the "from" argument; setupColorButton attaches listeners only for 0
     * (DEFAULT_MODE) and 1.
     */
    var mode = 0
    /**
     * Non-null only between onCreateView and onDestroyView, so the binding!! uses in
     * onActivityCreated hold only while the view exists.
     */
    var binding: com.bumptech.glide.FragmentColorBinding? = null
    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing "from" key reads as 0, the default mode.
        mode = requireArguments().getInt("from")
        // The cast throws if the fragment is detached or hosted by any other activity, so this
        // fragment works only inside ActivityPhotoEdit.
        val activityPhoto =
            context as ActivityPhotoEdit
        // The preference key is taken from a string resource, so the stored list follows whatever
        // that resource holds.
        val keyColorRecentList =
            (context as ActivityPhotoEdit?)!!.getString(R.string.listRecentColor)
        val sharedPreferences =
            (context as ActivityPhotoEdit?)!!.getSharedPreferences("ColorTableArray", 0)
        // Null when no recent list has been saved yet.
        val recentListFromGson =
            sharedPreferences.getString(keyColorRecentList, null)
        val gson = com.google.gson.Gson()
        // IntegerListToken supplies the generic list type to Gson. Gson returns null for null
        // input, so on a first run this is null and the check below swaps in an empty list, giving
        // an empty row instead of a crash.
        var colorList: ArrayList<Int>? =
            gson.fromJson<ArrayList<Int>?>(recentListFromGson, IntegerListToken().type)
        if (colorList == null) {
            colorList = ArrayList()
        }
        // The adapter receives this same list instance.
        val adapter =
            app.tax.MainListAdapter(this.requireContext(), colorList)
        val mLayoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                context,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
        (binding!!.recentColorList as androidx.recyclerview.widget.RecyclerView).layoutManager = mLayoutManager
        (binding!!.recentColorList as androidx.recyclerview.widget.RecyclerView).adapter = adapter
        (binding!!.recentColorList as androidx.recyclerview.widget.RecyclerView).setHasFixedSize(true)
        adapter.notifyDataSetChanged()
        // Item events from the adapter go to an ActionHandler with kind 6, and the custom-colour
        // button below gets a MultiClickListener with kind 3 plus an icon-font glyph.
        adapter.listener = app.callbacks.ActionHandler(6,this,activityPhoto)
        (binding!!.customColorButton as mehdi.sakout.fancybuttons.FancyButton).setOnClickListener(app.listeners.MultiClickListener(3,activityPhoto,this))
        (binding!!.customColorButton as mehdi.sakout.fancybuttons.FancyButton).setIconResource("\uf53f")
    }

    /**
     * Resolves each child in a fixed order and stops at the first absent one, so the error names
     * only that id. Each lookup also casts to its widget type, so a view of another type fails
     * with ClassCastException rather than this message.
     */
    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        val view: android.view.View = inflater.inflate(R.layout.fragment_color, container, false)
        val color0: mehdi.sakout.fancybuttons.FancyButton? =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.color_0) as mehdi.sakout.fancybuttons.FancyButton?
        if (color0 == null) {
            // getResourceName yields the full package:type/entry name that goes into the message.
            val missingId: String = view.resources.getResourceName(R.id.color_0)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            val color1: mehdi.sakout.fancybuttons.FancyButton? =
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.color_1) as mehdi.sakout.fancybuttons.FancyButton?
            if (color1 == null) {
                val missingId: String = view.resources.getResourceName(R.id.color_1)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            } else {
                val color2: mehdi.sakout.fancybuttons.FancyButton? =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.color_2) as mehdi.sakout.fancybuttons.FancyButton?
                if (color2 == null) {
                    val missingId: String = view.resources.getResourceName(R.id.color_2)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                } else {
                    val color3: mehdi.sakout.fancybuttons.FancyButton? =
                        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.color_3) as mehdi.sakout.fancybuttons.FancyButton?
                    if (color3 == null) {
                        val missingId: String = view.resources.getResourceName(R.id.color_3)
                        throw NullPointerException("Missing required view with ID: ".plus(missingId))
                    } else {
                        val color4: mehdi.sakout.fancybuttons.FancyButton? =
                            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.color_4) as mehdi.sakout.fancybuttons.FancyButton?
                        if (color4 == null) {
                            val missingId: String = view.resources.getResourceName(R.id.color_4)
                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                        } else {
                            val color5: mehdi.sakout.fancybuttons.FancyButton? =
                                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.color_5) as mehdi.sakout.fancybuttons.FancyButton?
                            if (color5 == null) {
                                val missingId: String =
                                    view.resources.getResourceName(R.id.color_5)
                                throw NullPointerException("Missing required view with ID: ".plus(missingId))
                            } else {
                                val customColorButton: mehdi.sakout.fancybuttons.FancyButton? =
                                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.custom_color_button) as mehdi.sakout.fancybuttons.FancyButton?
                                if (customColorButton == null) {
                                    val missingId: String =
                                        view.resources.getResourceName(R.id.custom_color_button)
                                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                } else {
                                    val customColorImage: android.widget.ImageView? =
                                        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.custom_color_image) as android.widget.ImageView?
                                    if (customColorImage == null) {
                                        val missingId: String =
                                            view.resources.getResourceName(R.id.custom_color_image)
                                        throw NullPointerException("Missing required view with ID: ".plus(
                                            missingId
                                        ))
                                    } else {
                                        // The recent-colour list is the last required child; the
                                        // binding is built only when it and all earlier children
                                        // exist.
                                        val recyclerView: androidx.recyclerview.widget.RecyclerView? =
                                            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.recent_color_recyclerView) as androidx.recyclerview.widget.RecyclerView?
                                        if (recyclerView == null) {
                                            val missingId: String =
                                                view.resources.getResourceName(R.id.recent_color_recyclerView)
                                            throw NullPointerException("Missing required view with ID: ".plus(
                                                missingId
                                            ))
                                        } else {
                                            // The root is cast to LinearLayout, so a layout whose
                                            // root is another view type throws here; the trailing
                                            // 3 is passed to the binding unchanged.
                                            binding = com.bumptech.glide.FragmentColorBinding(
                                                view as android.widget.LinearLayout,
                                                color0,
                                                color1,
                                                color2,
                                                color3,
                                                color4,
                                                color5,
                                                customColorButton,
                                                customColorImage,
                                                recyclerView,
                                                3,
                                            )
                                            // The inflated root becomes the fragment's view, and
                                            // binding now refers into it.
                                            return view
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed views; any later binding!! access throws
        // NullPointerException until onCreateView runs again.
        binding = null
    }

    /**
     * Applies one preset colour to a button. Colour 0 counts as no colour and hides the button
     * with GONE, so it takes no space; any other value becomes the background.
     */
    fun setupColorButton(button: mehdi.sakout.fancybuttons.FancyButton, color: Int) {
        val activityPhoto =
            context as ActivityPhotoEdit
        if (color == 0) {
            button.visibility = android.view.View.GONE
        } else {
            button.setBackgroundColor(color)
        }
        // A hidden button still gets a listener. Example: mode 1 with a non-zero colour c paints
        // the background c and attaches ColorClickListener(activity, c, 1). Mode 2 attaches
        // nothing and leaves any earlier listener in place.
        when (mode) {
            DEFAULT_MODE -> button.setOnClickListener(ColorClickListener(
                activityPhoto,color,DEFAULT_MODE
            ))
            1 -> button.setOnClickListener(ColorClickListener(
                activityPhoto,color,1
            ))
        }
    }
    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }
}
