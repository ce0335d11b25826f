package app.ui2;

/**
 * The screen that shows MainListAdapter's colour list (mode 2) and takes the picked colour:
 * ActivityColorDetail. ColorClickListener reaches it through the adapter's listener.
 */
public interface ColorDetailView {
}
