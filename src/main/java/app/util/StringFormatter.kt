package app.util

import app.ui.ErrorLogListener
import com.google.android.gms.tasks.Task

/** Attaches the app's log-only failure listener for a call site id to a task. */
object StringFormatter {
    @JvmStatic
    fun logFailure(id: Int, task: Task<*>) {
        task.addOnFailureListener(ErrorLogListener(id))
    }
}
