/*
 * Runs a Firebase follow-up step chosen by kind, usually when a task's result arrives. Kinds 1 and
 * 3 go to writeBackup. Kind 2 receives a DocumentSnapshot and writes into the document
 * BackUpData/{value}/BackUp/{name held in holder}. The six constructor slots are untyped, and each
 * kind casts them to its own types, so a slot of the wrong type fails with ClassCastException only
 * when the callback runs. Any kind other than 1, 2 or 3 throws UnsupportedOperationException.
 */
package app.callbacks

import android.content.Context
import android.view.View
import com.google.firebase.storage.StorageReference
import com.google.firebase.firestore.FirebaseFirestore
import com.garvotro.dayday.ActivityLogin
import kotlin.jvm.internal.Ref
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions
import app.datastore.DispatchLambda
import app.ui.SuccessCallbackListener2
import ui.UpdateCompleteAction
import model.Checks
import app.ui.LoginBackupHandler
import app.ui.SuccessCallbackListener
import app.ui.DeleteFailureListener
import app.ui.ResultSnackbarAction
import app.ui2.RefreshListener
// The task success listener of kind 3, named TaskSuccessListener there.
import app.ui.SuccessCallbackListener2 as TaskSuccessListener

/**
 * context is a FirebaseFirestore for kinds 1 and 2 but a StorageReference on the delete path;
 * navController holds a field name, a map ref or a View depending on kind.
 */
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
            1, 3 -> {
                // Void has no instances, so this cast succeeds only for null; any other argument
                // throws ClassCastException.
                writeBackup(o as Void?)
                unit
            }
            2 -> {
                val inAnswer = o as DocumentSnapshot?
                val fsDB = context as FirebaseFirestore
                // A non-null snapshot updates a single field: navController supplies the field
                // name, and the element of the ObjectRef in extra supplies the new value.
                if (inAnswer != null) {
                    val document = fsDB.collection("BackUpData")
                        .document((value as String?).toString())
                        .collection("BackUp")
                        .document((holder as Ref.ObjectRef<*>).element as String?)
                    val field = navController as String?
                    val task = document.update(field, (extra as Ref.ObjectRef<*>).element)
                    Checks.checkResult(
                        18,
                        task.addOnSuccessListener(SuccessCallbackListener2(1, UpdateCompleteAction.INSTANCE)),
                    )
                } else {
                    // A null snapshot instead writes the named document with merge options. On
                    // success it passes the same name ObjectRef to DispatchLambda with kind 12.
                    val backUp = fsDB.collection("BackUpData")
                        .document((value as String?).toString())
                        .collection("BackUp")
                    // The ObjectRef is shared with the success listener, so the listener sees
                    // whatever element holds when it fires.
                    val nameRef = holder as Ref.ObjectRef<*>
                    val task = backUp.document(nameRef.element as String?).set("", SetOptions.merge())
                    task.addOnSuccessListener(SuccessCallbackListener2(2, DispatchLambda(nameRef, 12)))
                }
                // Each handled kind returns Unit, whichever branch ran.
                unit
            }
            // Kinds 0 (a navigation back-stack entry) and the user-query kind are in
            // src/pending/java/app/callbacks/BackupSyncCallback.kt.
            else -> throw UnsupportedOperationException("BackupSyncCallback kind $kind is not in the build")
        }
    }

    // Kind 1 writes the comments backup; any other kind deletes the user's media file.
    fun writeBackup(v: Void?) {
        when (kind) {
            1 -> {
                val fsDB = context as FirebaseFirestore
                // Calling toString on a null id yields "null", so a null value writes to
                // BackUpData/null rather than failing.
                val documentId = value as String?
                val task = fsDB.collection("BackUpData")
                    .document(documentId.toString())
                    .collection("BackUp")
                    .document("comments")
                    .set(
                        (holder as Ref.ObjectRef<*>).element,
                    )
                // The unchecked cast is not verified here. A map of another type fails only later,
                // inside LoginBackupHandler.
                @Suppress("UNCHECKED_CAST")
                Checks.checkResult(
                    8,
                    task.addOnSuccessListener(
                        SuccessCallbackListener(
                            14,
                            LoginBackupHandler(
                                fsDB,
                                documentId,
                                navController as Ref.ObjectRef<HashMap<String, String>>,
                                extra as ActivityLogin,
                                1,
                            ),
                        ),
                    ),
                )
            }
            else -> {
                // Every kind except 1 takes this delete path, reading context as a
                // StorageReference.
                val storageRef = context as StorageReference
                // String concatenation turns a null value into "userMedia/null".
                val getUrl = storageRef.child(
                    "userMedia/" + (value as String?)
                )
                // Deletes the media file and reports through the returned task.
                val updateTask = getUrl.delete()
                val view = navController as View
                val ctx = extra as Context
                // The success snackbar and the failure listener both use the same view and
                // context. The refresh below runs straight away, without waiting for the delete to
                // finish.
                updateTask
                    .addOnSuccessListener(TaskSuccessListener(24, ResultSnackbarAction(view, ctx, 0)))
                    .addOnFailureListener(DeleteFailureListener(ctx, view))
                (holder as RefreshListener).onRefresh()
            }
        }
    }
}
