package app.ui2;

/**
 * Owner of the memo list's swipe rows (FragmentMemo). The rows hand it to SwipeStateListener; no
 * swipe callback of its own is declared.
 */
public interface ItemSwipeListener {
}
