package app.ui2;

/** Marker of the values handed to a block-state callback (CallbackWrapper). */
public interface CallbackTarget {
}
