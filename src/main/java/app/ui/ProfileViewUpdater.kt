package app.ui

import android.widget.TextView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.garvotro.dayday.FragmentMy

class ProfileViewUpdater(
    private val fragment: FragmentMy,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kind 0 expects a DocumentSnapshot; a missing field shows as empty text.
        // Other kinds take a nullable QuerySnapshot and show its document count.
        when(kind)
        {
            0->{
                val document = p1 as DocumentSnapshot
                document.let {
                    fragment.binding!!.nicknameText.text = it.get("userNickname")?.toString() ?: ""
                    fragment.binding!!.introText.text =
                        it.get("userIntro")?.toString() ?: ""
                }
            }
            else->
            {
                val querySnapshot = p1 as QuerySnapshot?
                if (querySnapshot != null) {
                    (fragment.binding!!.countText as TextView).text = querySnapshot.documents.size.toString()
                }
            }
        }
    }

}
