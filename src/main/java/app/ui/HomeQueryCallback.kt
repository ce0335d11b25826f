package app.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.HomeFeedAdapter
import com.garvotro.dayday.FragmentHome
import com.garvotro.dayday.model.ItemUserMedia
import com.google.firebase.firestore.QuerySnapshot

/**
 * Kind 1: the Notice query that HomeMediaCallback runs after a page of posts. On a fresh load
 * (not a next page) the notices replace noticeList and a HomeFeedAdapter shows them on
 * rv_home_issue. Then the load is over: a pull-to-refresh spinner stops and the next page may load.
 */
class HomeQueryCallback(val home: FragmentHome, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind != 1) {
            throw UnsupportedOperationException("HomeQueryCallback kind $kind")
        }
        val binding = home.binding ?: return
        if (!home.isLoading) {
            home.noticeList.clear()
            // A missing field becomes the text "null", as in the app's other list readers.
            (result as QuerySnapshot).forEach { doc ->
                val notice = ItemUserMedia()
                notice.savedID = "${doc.get("savedID")}"
                notice.dateTime = "${doc.get("dateTime")}"
                notice.userText = "${doc.get("userText")}"
                notice.userTitle = "${doc.get("userTitle")}"
                notice.category = "${doc.get("category")}"
                notice.docID = "${doc.get("docID")}"
                notice.userUID = "${doc.get("userUID")}"
                home.noticeList.add(notice)
            }
            home.dataAdapter = HomeFeedAdapter(
                home.requireContext(),
                home.noticeList,
                home,
                home,
                home,
                home.requireActivity().getSharedPreferences("CHECK_THEME", Context.MODE_PRIVATE)
                    .getInt("theme", 0)
            )
            home.issueLayoutManager = LinearLayoutManager(home.context)
            binding.rvHomeIssue.layoutManager = home.issueLayoutManager
            binding.rvHomeIssue.adapter = home.dataAdapter
        }
        if (home.isRefreshing) {
            home.isRefreshing = false
            binding.sr.isRefreshing = false
        }
        home.isLoading = false
    }
}
