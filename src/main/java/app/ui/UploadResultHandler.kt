/*
 * Finishes ActivityUpload with result code 11002 and an empty Intent when invoked as a task
 * callback; both mode values take the same path, and the result is only cast to Void?.
 */
package app.ui

import android.content.Intent
import com.garvotro.dayday.ActivityUpload

class UploadResultHandler(
    val activity: ActivityUpload,
    val mode: Int
) : Function1<Any?, Unit> {

    fun finishWithResult(result: Void?) {
        when (mode) {
            0 -> {
                activity.setResult(11002, Intent())
                activity.finish()
            }
            else -> {
                activity.setResult(11002, Intent())
                activity.finish()
            }
        }
    }

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> finishWithResult(result as Void?)
            else -> finishWithResult(result as Void?)
        }
    }
}
