package app.ui2;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui.binding.ActivityMyBinding;

import checks.NullChecks;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import comments.MyAdapter;

import java.util.ArrayList;

import recycler.RecyclerHolder;

public final class CommentNormalHolder extends RecyclerHolder {
    public final ActivityMyBinding binding;
    public final Context context;
    public final MyAdapter adapter;

    /**
     * The four listener, list and context arguments must be non-null. adapter and binding are not
     * checked.
     */
    public CommentNormalHolder(MyAdapter adapter, ActivityMyBinding binding, ItemSwipeListener swipeListener, StringPairListener onClicked, ArrayList items, Context mContext) {
        super(binding.root);
        NullChecks.requireParameter(swipeListener, "swipeListener");
        NullChecks.requireParameter(onClicked, "onClicked");
        NullChecks.requireParameter(items, "items");
        NullChecks.requireParameter(mContext, "mContext");
        this.adapter = adapter;
        this.binding = binding;
        this.context = mContext;
        ((LinearLayout) binding.contentLayout).setOnClickListener(new CommentClickListener(onClicked, this, items, 0));
        binding.actionView.setOnClickListener(new CommentClickListener(onClicked, this, items, 1));
        ((SwipeRevealLayout) binding.swipeLayout).setSwipeListener(new SwipeStateListener(swipeListener, this, 0));
    }
}
