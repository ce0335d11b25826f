/*
 * Shows the signed-in user's own posts and profile, loading the posts from Firestore ten at a
 * time, newest first. onViewCreated builds a PostAdapter over the shared items list, requests the
 * first page plus the profile and post-set queries, then wires pull-to-refresh and
 * scroll-to-bottom paging. Each page load goes through loadMedias, whose result handler receives
 * items. loaded, items and selectedIndex are shared by these callbacks: clearing items and
 * resetting loaded starts the list over, and selectedIndex marks the post last opened so onResume
 * can redraw it.
 */
package com.garvotro.dayday

import app.util.StringFormatter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import app.ui.MediaListLambda
import app.ui.ProfileViewUpdater
import app.ui.SuccessCallbackListener2
import app.ui2.RefreshLikeListener
import app.ui2.RefreshListener
import app.ui.binding.FragmentMyBinding
import app.ui2.OnItemActionListener
import app.ui2.PostAdapter
import com.garvotro.dayday.model.ItemUserMedia

class FragmentMy : Fragment(), RefreshListener, RefreshLikeListener {

    /**
     * When true, the scroll handler stops requesting pages and shows flagRemain at the bottom
     * instead; every reset path sets it back to false.
     */
    var loaded = false

    var items = ArrayList<ItemUserMedia>()
    /**
     * Position of the post last opened through openItem; -1 means none, so onResume redraws
     * nothing.
     */
    var selectedIndex = -1

    lateinit var itemAdapter: RecyclerView.Adapter<*>

    private var _binding: FragmentMyBinding? = null
    val binding get() = _binding!!

    /**
     * Empties the list and re-enables paging but issues no query itself.
     */
    override fun onRefresh() {
        loaded = false
        items.clear()
        itemAdapter.notifyDataSetChanged()
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1101 with RESULT_OK resets the list; cancelled or other results leave
        // it as it is.
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {
            loaded = false
            items.clear()
            itemAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the opened post from items when the fragment comes back into view.
        if (selectedIndex != -1) itemAdapter.notifyItemChanged(selectedIndex)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The post list of this page: MediaListLambda (mode 1) puts it on myMediaList; a post
        // opens the detail screen.
        val theme = requireActivity().getSharedPreferences("CHECK_THEME", 0).getInt("theme", 0)
        itemAdapter = PostAdapter(requireContext(), items, this, this, OnItemActionListener { position, _, _ ->
            openItem(position)
        }, 102, theme)

        // Cursor for the first query: startAfter with the current time, under the descending
        // order, yields posts dated before now.
        var date = System.currentTimeMillis()
        loadMedias(items, date, FIRST_PAGE)

        val db = FirebaseFirestore.getInstance()
        val auth = FirebaseAuth.getInstance()
        // The profile document and the user's full post set are each fetched once, each result
        // going to a ProfileViewUpdater built with a different mode; currentUser!! throws if
        // nobody is signed in.
        db.collection("User").document(auth.currentUser!!.uid).get().addOnSuccessListener(
            SuccessCallbackListener2(9, ProfileViewUpdater(this, 0))
        )

        db.collection("UserMedia").whereEqualTo("userUID", auth.currentUser!!.uid).get().addOnSuccessListener(
            SuccessCallbackListener2(10, ProfileViewUpdater(this, 1))
        )

        (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener {
            date = System.currentTimeMillis()
            // Pull-to-refresh reloads page 0 in place of the shown items.
            items.clear()
            itemAdapter.notifyDataSetChanged()
            loadMedias(items, date, 0)
        }

        // Page counter captured by the scroll listener and only ever incremented, so each bottom
        // hit while paging is open asks for the next page.
        var pageIndex = 0
        try {
            (binding.textView as TextView).setOnClickListener {
                startActivity(Intent(requireActivity(), ActivityUpload::class.java))
                requireActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out)
            }
            (binding.nestedScroll as NestedScrollView).setOnScrollChangeListener { nestedScrollView: NestedScrollView,
                                                             scrollX: Int,
                                                             scrollY: Int,
                                                             oldScrollX: Int,
                                                             oldScrollY: Int ->
                val v = nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
                // Zero exactly when the last child's bottom meets the visible bottom; for example
                // bottom 2400, height 1800 and scrollY 600 give 0.
                val diff = v.bottom - (nestedScrollView.height + nestedScrollView.scrollY)
                if (diff == 0) {
                    if (!loaded) {
                        // The next page starts after the oldest shown post's dateTime; with an
                        // empty list nothing is requested, and the !! throws if that post has no
                        // dateTime.
                        if (items.isNotEmpty()) loadMedias(items, items.last().dateTime!!.toLong(), ++pageIndex)
                    }
                    else {
                        if (binding.flagRemain.visibility == View.GONE)
                            binding.flagRemain.visibility = View.VISIBLE
                    }
                } else {
                    // Leaving the bottom hides the end-of-list marker again.
                    if (binding.flagRemain.visibility == View.VISIBLE)
                        binding.flagRemain.visibility = View.GONE
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openItem(position: Int) {
        // Throws if position lies outside items.
        val item = items[position]
        selectedIndex = position
        val intent = Intent(requireContext(), ActivityDetail::class.java)
        // The detail screen gets the post's fields as extras; the document id travels under the
        // key image, and from is fixed to media.
        intent.putExtra("image", item.docID)
        intent.putExtra("text", item.userText)
        intent.putExtra("dateTime", item.dateTime)
        intent.putExtra("category", item.category)
        intent.putExtra("userId", item.userUID)
        intent.putExtra("userTitle", item.userTitle)
        intent.putExtra("savedID", item.savedID)
        intent.putExtra("from", "media")
        startActivity(intent)
    }

    /**
     * Queries the user's posts ordered by dateTime descending, strictly after date and capped at
     * 10, and hands the result with medias and pageIndex to MediaListLambda in mode 1.
     */
    fun loadMedias(medias: ArrayList<ItemUserMedia>, date: Long, pageIndex: Int) {
        val db = FirebaseFirestore.getInstance()
        ArrayList<Any>()
        ArrayList<Any>()
        val auth = FirebaseAuth.getInstance()

        StringFormatter.attachListener(
            21,
            db.collection("UserMedia").whereEqualTo("userUID", auth.currentUser!!.uid).orderBy("dateTime", Query.Direction.DESCENDING).startAfter(date).limit(10).get().addOnSuccessListener(
                SuccessCallbackListener2(11, MediaListLambda(medias, this, pageIndex, 1))
            )
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyBinding.inflate(inflater, container)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so callbacks arriving once the view is gone must
        // not touch it.
        _binding = null
    }

    companion object {
        /**
         * Page index of the initial load; pull-to-refresh passes a literal 0 that matches it.
         */
        const val FIRST_PAGE = 0

        @JvmField
        val DEFAULT_PAGE_INDEX = 0

        @JvmField
        val DEFAULT_CODE = 0
    }

}
