/*
 * Shows the signed-in user's profile figures and a paged list of their posts inside a nested
 * scroll view. items is shared with MediaListLambda, which adds each page starting at the index
 * passed to it, and the loading flag allows one page request at a time. onRefresh clears the list
 * and runs both loads again. onActivityResult reloads the profile, refreshes everything or redraws
 * one row, depending on the request code and the result.
 */
package com.garvotro.dayday

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ErrorLogListener
import app.ui.MediaListLambda
import app.ui.ProfileTextUpdater
import app.ui.SuccessCallbackListener
import app.ui.binding.MyPageBinding
import app.ui2.OnItemActionListener
import app.ui2.PostAdapter
import app.ui2.RefreshLikeListener
import app.ui2.RefreshListener
import com.garvotro.dayday.model.ItemUserMedia
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

/**
 * The my page of the community (FragmentHome's top button, signed in): the user's nickname, intro
 * and post count (ProfileTextUpdater) and the user's own posts, newest first, ten at a time as the
 * list scrolls to its end (MediaListLambda mode 0). Pull to refresh reloads; a post opens
 * ActivityDetail; the profile button opens ActivityProfileSetting.
 */
class ActivityMy : AppCompatActivity(), RefreshListener, RefreshLikeListener, OnItemActionListener {

    companion object {
        @JvmField
        val classInit = 0

        @JvmField
        val DEFAULT_CODE = 0

        /**
         * The two request codes tell onActivityResult which screen is returning.
         */
        const val REQUEST_PROFILE = 1101
        const val REQUEST_DETAIL = 1102
    }

    lateinit var binding: MyPageBinding
    lateinit var itemAdapter: PostAdapter
    lateinit var layoutManager: LinearLayoutManager

    /** The list adapter is built (by MediaListLambda) on the first page only. */
    var loaded = false
    var refreshing = false
    /**
     * True while a page request runs; the complete listener clears it after success and failure
     * alike.
     */
    private var loading = false
    /**
     * Position of the post last opened; -1 until one is.
     */
    private var selectedPosition = -1
    val items = ArrayList<ItemUserMedia>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.swipeMyPage.setOnRefreshListener { onRefresh() }
        binding.tvMyProfileSetting.setOnClickListener {
            startActivityForResult(Intent(this, ActivityProfileSetting::class.java), REQUEST_PROFILE)
        }
        // Loads the next page once the content's bottom edge is inside the viewport. Example:
        // child bottom 2000, height 800 and scrollY 1200 give 0, so a page is requested; further
        // scroll events then hit the loading guard.
        binding.nestedMyPage.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val last = v.getChildAt(v.childCount - 1)
            if (last.bottom - (v.height + scrollY) <= 0) {
                loadMedias()
            }
        }
        loadProfile()
        loadMedias()
    }

    private fun loadProfile() {
        // Without a signed-in user, nothing is read.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("User").document(uid).get()
            .addOnSuccessListener(SuccessCallbackListener(16, ProfileTextUpdater(this, 0)))
        // All of the user's posts are read here, with no limit, unlike the paged list.
        firestore.collection("UserMedia").whereEqualTo("userUID", uid).get()
            .addOnSuccessListener(SuccessCallbackListener(17, ProfileTextUpdater(this, 1)))
    }

    /** The next page of own posts, after the last one shown (its dateTime). */
    private fun loadMedias() {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        if (loading) {
            return
        }
        loading = true
        // The index where the new page begins in items, handed to MediaListLambda.
        val start = items.size
        var query = FirebaseFirestore.getInstance().collection("UserMedia").whereEqualTo("userUID", uid)
            .orderBy("dateTime", Query.Direction.DESCENDING)
        // The cursor is the last shown post's dateTime as a Long, e.g. "12345" gives
        // startAfter(12345). An empty list or a non-numeric value leaves the query at the first
        // page.
        val lastDate = items.lastOrNull()?.dateTime?.toLongOrNull()
        if (lastDate != null) {
            query = query.startAfter(lastDate)
        }
        query.limit(10).get()
            .addOnSuccessListener(SuccessCallbackListener(18, MediaListLambda(items, this, start, 0)))
            .addOnFailureListener(ErrorLogListener(10))
            .addOnCompleteListener { loading = false }
    }

    /** Pull to refresh: the profile and the first page again. */
    override fun onRefresh() {
        refreshing = true
        loaded = false
        items.clear()
        // The adapter exists only after a page has arrived, so it may still be uninitialized here.
        if (this::itemAdapter.isInitialized) {
            itemAdapter.notifyDataSetChanged()
        }
        loadProfile()
        loadMedias()
    }

    override fun onItemAction(position: Int, action: Int, docID: String) {
        // position indexes items, and that item's fields become the detail screen's extras, with
        // its docID under "image".
        val item = items[position]
        selectedPosition = position
        val intent = Intent(this, ActivityDetail::class.java)
        intent.putExtra("image", item.docID)
        intent.putExtra("text", item.userText)
        intent.putExtra("dateTime", item.dateTime)
        intent.putExtra("category", item.category)
        intent.putExtra("userId", item.userUID)
        intent.putExtra("userTitle", item.userTitle)
        intent.putExtra("savedID", item.savedID)
        intent.putExtra("from", "media")
        startActivityForResult(intent, REQUEST_DETAIL)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PROFILE && resultCode == Activity.RESULT_OK) {
            loadProfile()
        } else if (requestCode == REQUEST_DETAIL && resultCode == ActivityDetail.RESULT_DELETED) {
            onRefresh()
        } else if (requestCode == REQUEST_DETAIL && selectedPosition in items.indices) {
            itemAdapter.notifyItemChanged(selectedPosition)
        }
    }
}
