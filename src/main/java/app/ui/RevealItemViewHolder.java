/*
 * Holds one swipeable row and wires its buttons when it is created: the first and second buttons
 * both get a RevealItemClickListener built from onClick, and the copy button gets a
 * MultiClickListener built from onCopyItem.
 */
package app.ui;

import android.widget.RelativeLayout;

import app.listeners.MultiClickListener;
import app.ui.binding.ActivityMyBinding;
import app.ui2.IntListener;
import app.ui2.MarkerInterface;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class RevealItemViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultType = 0;
    public final ActivityMyBinding binding;

    public RevealItemViewHolder(ActivityMyBinding activityMyBinding, MarkerInterface markerInterface, IntListener intListener) {
        super(activityMyBinding.root);
        // Both callbacks are null-checked before any listener is built, so a missing one fails in
        // the constructor rather than on a tap.
        Intrinsics.checkNotNullParameter(markerInterface, "onClick");
        Intrinsics.checkNotNullParameter(intListener, "onCopyItem");
        this.binding = activityMyBinding;
        ((RelativeLayout) activityMyBinding.firstButton).setOnClickListener(new RevealItemClickListener(this, markerInterface, 0));
        ((RelativeLayout) activityMyBinding.secondButton).setOnClickListener(new RevealItemClickListener(this, markerInterface, 1));
        ((RelativeLayout) activityMyBinding.copyButton).setOnClickListener(new MultiClickListener(2, intListener, this));
    }
}
