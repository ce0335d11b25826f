/*
 * Turns Firestore results for the activity detail screen into view updates, with caseIndex fixed
 * at construction picking the handler. Index 0 shows the nickname from one document, 1 shows a
 * reply count, 2 rebuilds the reply list, and any other index clears the reply input and reloads.
 * Each branch casts its argument to the type it expects, so an instance must be paired with the
 * matching query result.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.garvotro.dayday.ActivityDetail
import com.garvotro.dayday.model.ModelReply
import kotlin.jvm.internal.Lambda
import app.ui2.ReplyAdapter

class ActivityDetailCallback(val detail: ActivityDetail, val caseIndex: Int)
    : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Index 1 only writes the query size; any other index builds a fresh ReplyAdapter from every
     * returned document, replacing the previous adapter.
     */
    fun updateReplies(results: QuerySnapshot) {
        when (caseIndex) {
            1 -> {
                detail.binding.countText.text = results.size().toString()
            }
            else -> {
                val repList = arrayListOf<ModelReply>()
                for (document in results) {
                    val replyModel = ModelReply()
                    // A missing field gives the text "null", since toString on a null value
                    // returns that string.
                    replyModel.dateTime = document.get("dateTime").toString()
                    replyModel.rep = document.get("rep").toString()
                    replyModel.repId = document.get("repID").toString()
                    replyModel.userID = document.get("userID").toString()
                    replyModel.userMediaID =
                        document.get("userMediaID").toString()
                    repList.add(replyModel)
                }
                detail.adapterRep =
                    ReplyAdapter(
                        detail,
                        repList,
                        detail,
                        detail.from,
                        detail.getSharedPreferences("CHECK_THEME", Context.MODE_PRIVATE)
                            .getInt("theme", 0)
                    )
                // reverseLayout is true, so the first reply in the list sits at the bottom.
                val layoutManager = LinearLayoutManager(detail, RecyclerView.VERTICAL, true)
                detail.binding.replyList.layoutManager = layoutManager
                detail.binding.replyList.adapter = detail.adapterRep
                detail.binding.replyList.setHasFixedSize(true)
                detail.binding.replyCountText.text = repList.size.toString()
            }
        }
    }

    override fun invoke(invokedValue: Any?) {
        when (caseIndex) {
            0 -> {
                val doc = invokedValue as DocumentSnapshot
                detail.binding.nicknameText.text = doc.get("userNickname")?.toString() ?: ""
            }
            1 -> updateReplies(invokedValue as QuerySnapshot)
            2 -> updateReplies(invokedValue as QuerySnapshot)
            else -> {
                (detail.binding.mainView as SpinKitView).visibility = View.GONE
                (detail.binding.replyInput as EditText).setText("")
                // The argument is not read here; replies are fetched again for the same document.
                detail.loadReplies(detail.docId)
            }
        }
    }
}
