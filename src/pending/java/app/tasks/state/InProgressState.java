/*
 * Task state with no data, printed as IN_PROGRESS.
 */
package app.tasks.state;

import core.TaskState;

public final class InProgressState extends TaskState {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
