package app.ui2;

/**
 * Marker for the screens that show a post list with likes (FragmentHome, FragmentMy); PostAdapter
 * takes one. Neither screen implements a member of it.
 */
public interface RefreshLikeListener {
}
