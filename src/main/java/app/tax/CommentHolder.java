/*
 * Row holder for comments whose root is the binding's root view; the constructor wires two child
 * views to CommentClickListener, one with mode 0 and one with mode 1, so both clicks resolve their
 * comment through this holder's current position.
 */
package app.tax;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;


import app.ui2.StringPairListener;

public final class CommentHolder extends RecyclerView.ViewHolder {

    public final MainListAdapter adapter;

    public final android.support.v4.media.b_2 binding;

    public CommentHolder(MainListAdapter mainListAdapter, android.support.v4.media.b_2 memoBinding, StringPairListener stringPairListener) {
        super((RoundKornerRelativeLayout) memoBinding.a);
        this.adapter = mainListAdapter;
        this.binding = memoBinding;
        ((RelativeLayout) memoBinding.c).setOnClickListener(new CommentClickListener(stringPairListener, this, mainListAdapter, 0));
        ((RelativeLayout) memoBinding.b).setOnClickListener(new CommentClickListener(stringPairListener, this, mainListAdapter, 1));
    }
}
