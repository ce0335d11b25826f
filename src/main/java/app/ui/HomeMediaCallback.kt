/*
 * Appends a page of Firestore posts to the home feed and then queries notices. Accepted documents
 * go into the shared list, the adapter is created only when the home screen is not already
 * loading, and the new rows are announced as an inserted range. The notice query results go to
 * HomeQueryCallback.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.garvotro.dayday.FragmentHome
import com.garvotro.dayday.model.ItemUserMedia
import kotlin.jvm.internal.Lambda
import app.ui2.PostAdapter

class HomeMediaCallback(val list: ArrayList<ItemUserMedia>, val home: FragmentHome, val page: Int, val firestore: FirebaseFirestore, val startAt: Long
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(invokedValue: Any?) {
        val docs = invokedValue as QuerySnapshot
        val insertStart = list.size
        docs.forEach { doc ->
            val isSuccess = doc.get("isSuccess") == true
            if (isSuccess) {
                val userModel = ItemUserMedia()
                userModel.savedID = doc.get("savedID").toString()
                userModel.dateTime = doc.get("dateTime").toString()
                userModel.userText = doc.get("userText").toString()
                userModel.userTitle = doc.get("userTitle").toString()
                userModel.category = doc.get("category").toString()
                userModel.docID = doc.get("docID").toString()
                userModel.userUID = doc.get("userUID").toString()
                list.add(userModel)
            }
        }
        // While loading, the adapter from an earlier call is reused and only told about the new
        // range.
        if (!home.isLoading) {
            home.itemAdapter = home.requireContext().let {
                PostAdapter(
                    it,
                    list,
                    home,
                    home,
                    home,
                    101,
                    home.requireActivity().getSharedPreferences("CHECK_THEME", Context.MODE_PRIVATE)
                        .getInt("theme", 0)
                )
            }
            home.mainPostLayoutManager = LinearLayoutManager(home.context)
            (home.binding!!.mainView as RecyclerView).adapter = home.itemAdapter
            (home.binding!!.mainView as RecyclerView).layoutManager = home.mainPostLayoutManager
            (home.binding!!.mainView as RecyclerView).setHasFixedSize(true)
        }
        ((home.binding!!.mainView as RecyclerView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // insertStart was taken before appending: with 10 items and 3 accepted documents this
        // notifies (10, 3).
        home.itemAdapter.notifyItemRangeInserted(insertStart, list.size - insertStart)
        // Notices are ordered newest first and start after the entry whose dateTime equals
        // startAt.
        val task = firestore.collection("Notice").orderBy("dateTime", Query.Direction.DESCENDING).startAfter(startAt).get()
        val noticeCallback = HomeQueryCallback(home, 1)
        task.addOnSuccessListener(SuccessCallbackListener2(4, noticeCallback))
    }
}
