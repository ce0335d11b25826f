package util;

import android.util.Log;

import com.google.android.gms.tasks.Task;

/**
 * Adds the app's failure log to a task; the id names the call site (19: FragmentHome's feed
 * query). First-commit twins of the same helper: ai.StringFormatter.attachListener and
 * tasks.TaskListeners.attach; the listener itself is ErrorLogListener (not in the build yet).
 */
public final class TaskListeners {
    private TaskListeners() {
    }

    public static void attach(int id, Task<?> task) {
        task.addOnFailureListener(e -> Log.w("TaskListeners", id + " Exception  == " + e));
    }
}
