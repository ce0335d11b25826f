/*
 * Task state with no data, printed as SUCCESS.
 */
package app.tasks.state;

import core.TaskState;

public final class SuccessState extends TaskState {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
