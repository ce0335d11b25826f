package util;

import com.google.android.gms.tasks.Task;

import app.ui.ErrorLogListener;

/**
 * Adds the app's failure log to a task; the id names the call site (19: FragmentHome's feed
 * query, 26: the post delete of the detail screen). First-commit twins of the same helper:
 * app.util.StringFormatter (logFailure, attachListener ...) and tasks.TaskListeners.attach.
 */
public final class TaskListeners {
    private TaskListeners() {
    }

    public static void attach(int id, Task<?> task) {
        task.addOnFailureListener(new ErrorLogListener(id));
    }
}
