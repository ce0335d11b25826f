/*
 * Shared single instances of the two data-free states; interface fields are implicitly static
 * final.
 */
package app.tasks.state;

public interface TaskStates {
    SuccessState success = new SuccessState();
    InProgressState inProgress = new InProgressState();
}
