/*
 * Shows the user's favourite fonts in a RecyclerView and scrolls to the font currently in use.
 * onCreateView binds the layout's views by hand into an ActivityHomeBinding. onActivityCreated
 * then loads the favourites saved as JSON in shared preferences, fills a MultiTypeAdapter and
 * chooses the scroll target. onDestroyView drops the binding. The position fields are public, and
 * the fragment passes itself to the font-pick handler and the scroll listener, so those fields are
 * shared with them.
 */
package app.ui

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityHomeBinding
import app.ui.list.ScrollListener
import app.tax.MultiTypeAdapter
import com.garvotro.dayday.ActivityPhotoEdit
import com.garvotro.dayday.R
import com.garvotro.dayday.model.Font
import com.garvotro.dayday.model.FontList
import com.google.gson.Gson

class FontListFragment : Fragment() {
    /**
     * Index of the last favourite whose family equals current; it stays 0 when none matches.
     */
    var select_num = 0
    var selected_font_position = 0
    var ud_selected_font_position : Int = 0
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onActivityCreated rely
     * on that.
     */
    var binding : ActivityHomeBinding? = null
    var favFontLists = FontList()
    var current = ""
    private val TAG = "Font"
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val list: MutableList<String> = ArrayList()
        val values = resources.getStringArray(R.array.family_names)
        list.addAll(values)
        // The caller must supply the current font family under "some"; without it, !! throws.
        current = arguments?.getString("some")!!
        (binding!!.recyclerView as RecyclerView).setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        // The fragment must be hosted by ActivityPhotoEdit, otherwise this cast throws.
        val activity = context as ActivityPhotoEdit
        favFontLists = FontList()
        val favFontPrefs = activity.getSharedPreferences(
            "FavFontLists", 0
        )
        // With no saved entry, json is null, Gson returns null for it, and the list stays empty.
        val json = favFontPrefs.getString("favFontsfs", null)
        val gson = Gson()
        var arrayList: ArrayList<Font>?
        val listType = FontListToken().type
        arrayList = gson.fromJson(json, listType)
        if (arrayList != null) {
            for (i in arrayList.indices) {
                favFontLists.addNewFont(arrayList[i])
            }
        }
        val adapter = MultiTypeAdapter(favFontLists,requireContext())
        (binding!!.recyclerView as RecyclerView).adapter = adapter
        var position = 0
        // The loop does not stop on a match, so if family names repeat, the last index wins.
        for (font in favFontLists.fontArrayList) {
            if (font.fontFamily==current) {
                select_num = position
            }
            position++
        }
        adapter.extra = FontPickLambda(activity, this)
        (binding!!.recyclerView as RecyclerView).addOnScrollListener(ScrollListener(this, 6))
        // When both saved positions are 0, nothing has been remembered, so the view scrolls to the
        // current font unless it is "default Font". For example, current at index 2 scrolls to
        // position 3.
        if (selected_font_position == 0 && ud_selected_font_position == 0) {
            if (current!="default Font") {
                try {
                    (binding!!.recyclerView as RecyclerView).scrollToPosition(select_num + 1)

                } catch (npe: NullPointerException) {
                }
            }
        } else {
            if (TAG == "Font") {
                (binding!!.recyclerView as RecyclerView).scrollToPosition(selected_font_position)
            } else {
                (binding!!.recyclerView as RecyclerView).scrollToPosition(ud_selected_font_position)

            }
        }
    }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // Inflate the layout for this fragment
            val view = inflater.inflate(R.layout.fragment_font_list, container, false)
            // Id of the first required view that is not found in the layout
            var missingId = R.id.font_list_menuBar
            // Views are looked up in layout order, and missingId is advanced before each lookup,
            // so the exception names the first view that is absent.
            val font_list_menuBar = ViewBindings.findChildViewById<View>(view, R.id.font_list_menuBar) as LinearLayout?
            if (font_list_menuBar != null) {
                missingId = R.id.font_text
                val textView = ViewBindings.findChildViewById<View>(view, R.id.font_text) as TextView?
                if (textView != null) {
                    missingId = R.id.image_accept
                    val accept = ViewBindings.findChildViewById<View>(view, R.id.image_accept) as ImageView?
                    if (accept != null) {
                        missingId = R.id.image_cancel
                        val cancel = ViewBindings.findChildViewById<View>(view, R.id.image_cancel) as ImageView?
                        if (cancel != null) {
                            missingId = R.id.m_font_RecyclerView
                            val m_font_recyclerView = ViewBindings.findChildViewById<View>(view, R.id.m_font_RecyclerView) as RecyclerView?
                            if (m_font_recyclerView != null) {
                                binding = ActivityHomeBinding(
                                    view as LinearLayout
                                    ,font_list_menuBar
                                    ,textView
                                    ,accept
                                    ,cancel
                                    ,m_font_recyclerView,10)
                                return binding!!.root as LinearLayout
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into its
            // readable name for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Releases the view tree so the fragment does not keep destroyed views while it lives
            // on.
            binding = null
        }
}
