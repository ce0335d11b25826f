/*
 * Shows a styled short snackbar on anchorView when invoked as a one-argument function; mode 0
 * picks one fixed message and any other mode picks the other, and the argument itself is ignored.
 */
package app.ui

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

class ResultSnackbarAction(private val anchorView : View, private val context : Context, private val mode : Int) : (Void?) -> Unit {

    override fun invoke(p1: Void?) {

        when(mode){

            0 -> showResultToast(p1)

            else -> showResultToast(p1)

        }

    }

    private fun showResultToast(v : Void?){

        val snackbar: Snackbar

        // -1 is the snackbar's short display duration
        when(mode){

            0 -> {
                // Each branch styles the snackbar through AppUtils before show, so the styling is
                // in place when it appears.
                snackbar = Snackbar.make(anchorView, "삭제가 완료되었습니다.", -1)
                AppUtils.styleSnackbar(snackbar, context)
                snackbar.show()
            }

            else -> {
                snackbar = Snackbar.make(anchorView, "신고가 완료되었습니다.", -1)
                AppUtils.styleSnackbar(snackbar, context)
                snackbar.show()
            }

        }

    }

}
