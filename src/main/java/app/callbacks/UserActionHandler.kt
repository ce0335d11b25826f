/*
 * Runs Firestore callbacks chosen by caseId over four captured values whose types depend on the
 * case. Cases 1 and 2 take a query result and either write the captured map into the signed-in
 * user's User document or reload the user through the owner. Case 4 takes a document snapshot and
 * recolors a post's like icon and text. Case 5 deletes a reply document and shows a result once
 * the delete succeeds. Each captured value is cast only inside its own case, so a caller must pass
 * the types that case expects.
 */
package app.callbacks

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.garvotro.dayday.R
import com.garvotro.dayday.model.ItemUserMedia
import kotlin.jvm.internal.Ref
import app.ui.SuccessCallbackListener2
import app.ui2.PostAdapter
import app.ui2.UserMediaHolder
import app.ui.MemoCommunityHandler
import com.garvotro.dayday.FragmentMemo
import com.garvotro.dayday.MainActivity
import app.datastore.DispatchLambda
import listeners.SuccessListener
import app.ui.SnackbarResultAction
import app.ui2.ReplyAdapter
// The failure log helper of the reply delete (case 5), named StaticHelpers there.
import app.util.StringFormatter as StaticHelpers

// caseId selects which callback body runs for the captured values.
class UserActionHandler(
    private val owner: Any?,
    private val holder: Any?,
    private val ref: Any?,
    private val extra: Any?,
    private val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Used by cases 1 and 2. When the query result has zero documents, the captured HashMap is
     * written to User/<current uid> and a success listener is attached. Otherwise nothing is
     * written and the owner reloads. Any caseId other than 1 takes the MainActivity branch.
     */
    fun onSaveResult(result: QuerySnapshot) {
        // Merge writes only the map's keys and keeps any other fields already in the document.
        val options = SetOptions.merge()
        when (caseId) {
            1 -> {
                // currentUser!! throws NullPointerException when no user is signed in, before any
                // write starts.
                if (result.documents.size == 0) {
                    (holder as FirebaseFirestore).collection("User")
                        .document((ref as FirebaseAuth).currentUser!!.uid).set(extra as HashMap<*, *>, options)
                        .addOnSuccessListener(
                            SuccessListener(
                                8, MemoCommunityHandler(owner as FragmentMemo, 0)
                            )
                        )
                } else {
                    // With at least one document in the result, the fragment refreshes its data
                    // instead of writing.
                    val callback = owner as FragmentMemo
                    callback.fetchUserData()
                }
            }
            else -> {
                if (result.documents.size == 0) {
                    (holder as FirebaseFirestore).collection("User")
                        .document((ref as FirebaseAuth).currentUser!!.uid).set(extra as HashMap<*, *>, options)
                        .addOnSuccessListener(
                            SuccessCallbackListener2(
                                15, DispatchLambda(owner as MainActivity, 15)
                            )
                        )
                } else {
                    val callback = owner as MainActivity
                    callback.loadUserFromFirestore()
                }
            }
        }
    }

    /**
     * Used by case 4. It sets the model's isFav flag and the like icon and text colors so that all
     * three agree with the snapshot.
     */
    fun onSnapshot(snapshot: DocumentSnapshot) {
        when (caseId) {
            // Case 3 is in src/pending/java/app/callbacks/UserActionHandler.kt until its classes
            // are in the build.
            3 -> throw UnsupportedOperationException("UserActionHandler case 3 is not in the build")
            else -> {
                // The == true test treats null data, a missing field or a non-Boolean value as not
                // liked.
                if (snapshot.data?.get("isLike") == true) {
                    (owner as ItemUserMedia).isFav = true
                    val textViewLike = (holder as UserMediaHolder).binding.tvLike
                    val ivMedia = holder.binding.ivLike

                    // Both liked colors are resolved from the adapter's context.
                    ivMedia.setColorFilter((ref as PostAdapter).context.getColor(R.color.color_fb_one))
                    textViewLike.setTextColor((ref.context.getColor(R.color.color_fb_one)))
                } else {
                    (owner as ItemUserMedia).isFav = false
                    val ivMedia = (holder as UserMediaHolder).binding.ivLike
                    ivMedia.setColorFilter((ref as PostAdapter).context.getColor(R.color.color_weak_black))
                    val textViewLike = holder.binding.tvLike
                    // The unliked text color is the Int held in the captured IntRef, not a
                    // resource looked up here.
                    textViewLike.setTextColor((extra as Ref.IntRef).element)
                }
            }
        }
    }

    /**
     * Returns Unit for every case it handles.
     */
    override fun invoke(p1: Any?): Any? {
        val any: Any?
        when (caseId) {
            1, 2 -> {
                onSaveResult(p1 as QuerySnapshot)
                any = Unit
            }
            3, 4 -> {
                onSnapshot(p1 as DocumentSnapshot)
                any = Unit
            }
            5 -> {
                val replyAdapter = owner as ReplyAdapter
                val context = replyAdapter.context
                // Here holder carries a String suffix for the document id, and ref names the
                // collection under MediaInfo/rep.
                val str = holder as String
                val documentId = ref as String
                val view = extra as View
                val host = replyAdapter.host
                val firestore = FirebaseFirestore.getInstance()

                val firebaseUser = FirebaseAuth.getInstance()
                // The reply's document id is the user's uid with str appended and no separator, so
                // uid "u1" and str "x9" give "u1x9".
                val reply = firestore.collection("MediaInfo")
                    .document("rep").collection(documentId).document(
                        firebaseUser.currentUser!!.uid + str
                    )

                // All casts above run before delete(), so a wrong argument type throws before
                // anything is removed. The snackbar action runs only after a successful delete.
                StaticHelpers.attachListener(
                    27,
                    reply.delete()
                        .addOnSuccessListener(
                            SuccessCallbackListener2(
                                22,
                                SnackbarResultAction(view, context, host, 0),
                            ),
                        )
                )
                any = Unit
            }
            // The other cases are in src/pending/java/app/callbacks/UserActionHandler.kt until
            // their classes are in the build.
            else -> throw UnsupportedOperationException("UserActionHandler case $caseId is not in the build")
        }
        return any
    }
}
