package app.ui

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Shared Firestore callbacks.
 */
object CallbackDispatcher {
    /** The day's memos were written to BackUpData/{uid}/BackUp/comments. */
    @JvmField
    val ON_COMMENT_BACKUP_SUCCESS = OnSuccessListener<Void?> { Log.d("check", "comments backup written") }
}
