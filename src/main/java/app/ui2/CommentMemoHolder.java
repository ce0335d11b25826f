/*
 * Holds the views of one memo comment row bound through ActivityWelcomeBinding. The constructor
 * wires the content area and the action text to CommentItemClickListener instances over the shared
 * item list, and wires the swipe layout to a SwipeStateListener in mode 1. applyColors, called
 * separately, tints the row's card, bar and texts with one color.
 */
package app.ui2;

import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.ActivityWelcomeBinding;

import review.ReviewSupport;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import adapter.MemoAdapter;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentMemoHolder extends RecyclerView.ViewHolder {
    public final MemoAdapter adapter;
    public final ActivityWelcomeBinding binding;

    public CommentMemoHolder(MemoAdapter adapter, ActivityWelcomeBinding binding, ItemSwipeListener swipeListener, PropertyBlock onClicked, ArrayList items) {
        // The binding's root must be a RoundKornerLinearLayout, or the cast fails before any
        // listener is set.
        super((RoundKornerLinearLayout) binding.root);
        ReviewSupport.checkNotNullParameter(swipeListener, "swipeListener");
        ReviewSupport.checkNotNullParameter(onClicked, "onClicked");
        ReviewSupport.checkNotNullParameter(items, "items");
        this.adapter = adapter;
        this.binding = binding;
        ((RelativeLayout) binding.contentLayout).setOnClickListener(new CommentItemClickListener(items, this, onClicked, 0));
        ((TextView) binding.actionText).setOnClickListener(new CommentItemClickListener(items, this, onClicked, 1));
        ((SwipeRevealLayout) binding.swipeLayout).setSwipeListener(new SwipeStateListener(swipeListener, this, 1));
    }

    /**
     * Uses one color for the background of the card and the color bar and for the text color of
     * all five text views, so these parts always share a hue.
     */
    public static void applyColors(ActivityWelcomeBinding binding, int color) {
        ((RoundKornerRelativeLayout) binding.cardLayout).setBackgroundColor(color);
        binding.colorBar.setBackgroundColor(color);
        binding.headerText.setTextColor(color);
        ((TextView) binding.labelText).setTextColor(color);
        ((TextView) binding.bodyText).setTextColor(color);
        ((TextView) binding.actionText).setTextColor(color);
        binding.footerText.setTextColor(color);
    }
}
