package navigation

import android.view.View
import app.ui.SnackbarResultAction
import app.ui2.RefreshListener
import com.garvotro.dayday.ActivityDetail
import com.google.firebase.storage.StorageReference

/**
 * Success of a post's UserMedia delete (NicknameSetupHandler branch 3, the detail screen's delete
 * item). The post's picture is removed from Storage ("userMedia/<savedID>", where the upload put it;
 * a text post has none), then the "deleted" snackbar shows and [callback] closes the detail screen.
 * [mode] names the call site only.
 */
class MediaTaskListener(
    private val storageRoot: StorageReference,
    private val mediaId: String,
    private val callback: RefreshListener,
    private val view: View,
    private val detail: ActivityDetail,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (detail.savedID != "") {
            storageRoot.child("userMedia/" + detail.savedID).delete()
        }
        SnackbarResultAction(view, detail, callback, 0).invoke(null)
        return Unit
    }
}
