/*
 * Holds the views of one normal comment row bound through ActivityMyBinding, and keeps its
 * adapter, binding and context. The constructor wires the content layout (mode 0) and the action
 * view (mode 1) to CommentClickListener instances over the shared item list, and wires the swipe
 * layout to a SwipeStateListener. Mode 0 there marks this row type, while the memo row passes 1.
 */
package app.ui2;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui.binding.ActivityMyBinding;

import review.ReviewSupport;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import adapter.MemoAdapter;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentNormalHolder extends RecyclerView.ViewHolder {
    public final ActivityMyBinding binding;
    public final Context context;
    public final MemoAdapter adapter;

    public CommentNormalHolder(MemoAdapter adapter, ActivityMyBinding binding, ItemSwipeListener swipeListener, StringPairListener onClicked, ArrayList items, Context mContext) {
        super(binding.root);
        ReviewSupport.checkNotNullParameter(swipeListener, "swipeListener");
        ReviewSupport.checkNotNullParameter(onClicked, "onClicked");
        ReviewSupport.checkNotNullParameter(items, "items");
        ReviewSupport.checkNotNullParameter(mContext, "mContext");
        this.adapter = adapter;
        this.binding = binding;
        this.context = mContext;
        ((LinearLayout) binding.contentLayout).setOnClickListener(new CommentClickListener(onClicked, this, items, 0));
        binding.actionView.setOnClickListener(new CommentClickListener(onClicked, this, items, 1));
        ((SwipeRevealLayout) binding.swipeLayout).setSwipeListener(new SwipeStateListener(swipeListener, this, 0));
    }
}
