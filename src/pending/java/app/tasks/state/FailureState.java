/*
 * Task state that carries the failure's cause and prints its message; a null cause makes toString
 * throw.
 */
package app.tasks.state;

import core.TaskState;

public final class FailureState extends TaskState {
    public final Throwable cause;

    public FailureState(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + cause.getMessage() + ")";
    }
}
