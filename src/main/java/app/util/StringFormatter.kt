package app.util

import app.ui.ErrorLogListener
import com.google.android.gms.tasks.Task

/**
 * Attaches the app's log-only failure listener for a call site id to a task. The first commit calls
 * the same helper under several names (logFailure, watchTask, observe, attachListener).
 */
object StringFormatter {
    @JvmStatic
    fun logFailure(id: Int, task: Task<*>) {
        task.addOnFailureListener(ErrorLogListener(id))
    }

    @JvmStatic
    fun watchTask(id: Int, task: Task<*>) {
        logFailure(id, task)
    }

    @JvmStatic
    fun observe(id: Int, task: Task<*>) {
        logFailure(id, task)
    }

    @JvmStatic
    fun attachListener(id: Int, task: Task<*>) {
        logFailure(id, task)
    }

    /** The two parts joined with no separator (the reply id is the uid followed by the time). */
    @JvmStatic
    fun concat(first: String, second: String): String {
        return first + second
    }
}
