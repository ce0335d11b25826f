/*
 * A swipe listener for comment rows that keeps the row's ItemSwipeListener, its holder and a mode.
 * CommentNormalHolder passes 0 and CommentMemoHolder passes 1.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class SwipeStateListener implements SwipeRevealLayout.SwipeListener {
    public final int mode;
    public final ItemSwipeListener swipeListener;
    public final RecyclerView.ViewHolder holder;

    public SwipeStateListener(ItemSwipeListener swipeListener, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.swipeListener = swipeListener;
        this.holder = holder;
    }
}
