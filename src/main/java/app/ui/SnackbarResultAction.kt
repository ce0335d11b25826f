/*
 * A function object that takes a Void result, shows a styled Snackbar, and then calls the
 * RefreshListener. Mode 0 shows the deletion message, and any other mode shows the report message.
 */
package app.ui

import android.content.Context
import android.view.View
import app.ui2.RefreshListener
import com.google.android.material.snackbar.Snackbar

class SnackbarResultAction(private val view: View, private val context: Context, private val callback: RefreshListener, private val mode: Int): (Void?) -> Unit {

    override fun invoke(result: Void?) {
        when(mode) {
            0 -> showResultSnackbar(result, context, view, callback)
            else -> showResultSnackbar(result, context, view, callback)
        }

    }

    private fun showResultSnackbar(res: Void?, context: Context, view: View, callback: RefreshListener) {
        when(mode) {
            0 -> {
                // A duration of -1 is Snackbar.LENGTH_SHORT. onRefresh runs right after show() is
                // called, without waiting for the Snackbar to close.
                Snackbar.make(view, "삭제가 완료되었습니다.", -1)
                    .apply { AppUtils.styleSnackbar(this, context) }
                    .show().also { callback.onRefresh() }
            }
            else -> {
                Snackbar.make(view, "신고가 완료되었습니다.", -1)
                    .apply { AppUtils.styleSnackbar(this, context) }
                    .show().also { callback.onRefresh() }
            }
        }

        }
}
