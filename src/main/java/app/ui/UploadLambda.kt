/*
 * Runs after an upload write succeeds, and acts only when userID is empty. It then marks the
 * document named by time followed by n, in the collection held by ref, with isSuccess true. Once
 * that update succeeds, it restores the upload button's label and clickability on the UI thread.
 */
package app.ui

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.FirebaseFirestore
import com.garvotro.dayday.ActivityUpload
import kotlin.jvm.internal.Ref
import app.util.StringFormatter

class UploadLambda(val userID: String, val db: FirebaseFirestore, val ref: Ref.ObjectRef<String>,
                   val time: String, val n: Int, val activity: ActivityUpload) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        if (userID == "") {
            // flag the saved document as successfully uploaded
            StringFormatter.watchTask(15, db.collection(ref.element).document("$time$n").update("isSuccess",true).addOnSuccessListener(object : OnSuccessListener<Void> {
                override fun onSuccess(unused: Void?) {
                    activity.runOnUiThread {
                        activity.binding.uploadButton.setText("글쓰기")
                        activity.binding.uploadButton.isClickable = true
                    }
                }
            }))
        }
    }
}
