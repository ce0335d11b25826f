package app.callbacks

import app.ui.MemoCommunityHandler
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.garvotro.dayday.FragmentMemo
import listeners.SuccessListener

/**
 * caseId selects which callback body runs for the captured values.
 *
 * Only the app's case 1 (saving the new nickname for the memo tab's community entry) is in the
 * build. The other cases (library internals, and the app's cases 2 to 5, whose screens are not in
 * the build yet) are in src/pending/java/app/callbacks/UserActionHandler.kt.
 */
class UserActionHandler(
    private val owner: Any?,
    private val holder: Any?,
    private val ref: Any?,
    private val extra: Any?,
    private val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * An empty query result merges the captured map into the signed-in user's document and then
     * opens the community screen. Otherwise the nickname is taken, and the memo tab reads the
     * user again to try another one.
     */
    fun onSaveResult(result: QuerySnapshot) {
        // Merge keeps any fields of the user document that the map does not name.
        val options = SetOptions.merge()
        when (caseId) {
            1 -> {
                // currentUser!! below throws when nobody is signed in.
                if (result.documents.size == 0) {
                    (holder as FirebaseFirestore).collection("User")
                        .document((ref as FirebaseAuth).currentUser!!.uid).set(extra as HashMap<*, *>, options)
                        .addOnSuccessListener(
                            SuccessListener(
                                8, MemoCommunityHandler(owner as FragmentMemo, 0)
                            )
                        )
                } else {
                    val callback = owner as FragmentMemo
                    callback.fetchUserData()
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            1 -> {
                onSaveResult(p1 as QuerySnapshot)
                Unit
            }

            else -> throw UnsupportedOperationException("UserActionHandler case $caseId is not in the build")
        }
    }
}
