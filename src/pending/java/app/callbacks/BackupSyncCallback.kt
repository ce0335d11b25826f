/*
 * Handles kind 0 and all other kinds of BackupSyncCallback. Kind 0 receives a back-stack entry. It
 * sets a shared flag, then cuts the next run of entries from a list up to and including that
 * entry, using a shared IntRef as the running start index. It then hands the entry and that run to
 * the NavController. Every other kind receives a user query result. If a document came back, it
 * runs the completion callback through AppUtils. If not, it merges a user map into User/{uid} and
 * notifies the callback on success.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.garvotro.dayday.ActivityLogin
import kotlin.jvm.internal.Ref
import actions.Callback
import app.datastore.DispatchLambda
import model.Checks
import app.ui.AppUtils
import app.ui.LoginBackupHandler
import app.ui.SuccessCallbackListener
import ui.TaskSuccessListener
import ui.UpdateCompleteAction
import app.ui2.CompletionCallback

// The part of BackupSyncCallback (src/main/java/app/callbacks/BackupSyncCallback.kt) that is not in
// the build: kind 0 (a navigation back-stack entry, a library branch R8 merged in) and the user-query
// kind (nothing constructs it but UserActionHandler 3; its CompletionCallback is not in the build).
class BackupSyncCallback(
    val context: Any?,
    val value: Any?,
    val holder: Any?,
    val navController: Any?,
    val extra: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val unit: Unit = Unit
        return when (kind) {
            0 -> {
                val entry = o as BackStackEntry
                (context as Ref.BooleanRef).element = true
                @Suppress("UNCHECKED_CAST")
                val all = value as List<BackStackEntry>
                // indexOf compares with equals and returns -1 when the entry is absent.
                val exchangeIndex = all.indexOf(entry)
                val affected =
                    if (exchangeIndex != -1) {
                        val popEventIndex = holder as Ref.IntRef
                        // With a stored index of 2 and the entry at 4, subList(2, 5) yields
                        // entries 2, 3 and 4, and the index moves to 5. Later calls therefore take
                        // consecutive slices, but subList throws if the entry lies before the
                        // stored index.
                        val subEvents = all.subList(popEventIndex.element, exchangeIndex + 1)
                        popEventIndex.element = exchangeIndex + 1
                        subEvents
                    } else {
                        // An absent entry gives an empty run and leaves the shared index
                        // unchanged.
                        emptyList()
                    }
                (navController as NavController).a(entry.destination, extra as Bundle?, entry, affected)
                unit
            }
            else -> {
                val ans = o as QuerySnapshot
                if (ans.documents.size != 0) {
                    (ans.documents[0] as DocumentSnapshot).get("userNickname").toString()
                    // A matching document leads straight to the CompletionCallback, wrapped as
                    // Callback kind 2.
                    AppUtils.runWithContext(context as Context, Callback(extra as CompletionCallback, 2))
                } else {
                    // With no documents, the navController map is merged into the signed-in user's
                    // document.
                    val users = (value as FirebaseFirestore).collection("User")
                    // The !! throws NullPointerException when no user is signed in.
                    val currentUser = (holder as FirebaseAuth).currentUser!!
                    val task = users.document(currentUser.uid)
                        .set(navController as HashMap<*, *>, SetOptions.merge())
                    // On success the callback is dispatched through DispatchLambda with kind 17.
                    task.addOnSuccessListener(TaskSuccessListener(26, DispatchLambda(extra as CompletionCallback, 17)))
                }
                unit
            }
        }
    }
}
