package app.ui2

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot

/**
 * R8-merged Firestore results for one post row (PostAdapter): mode 0 the likes of the post
 * (count), mode 1 its replies (count), any other mode the author's User document (nickname).
 */
class ViewFinder(val holder: UserMediaHolder, val mode: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> holder.binding.tvFavCount.text = (result as QuerySnapshot).documents.size.toString()
            1 -> holder.binding.tvDetail.text = (result as QuerySnapshot).documents.size.toString()
            else -> holder.binding.tvHeader.text = (result as DocumentSnapshot).get("userNickname")?.toString() ?: ""
        }
    }
}
