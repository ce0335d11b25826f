/*
 * Handles taps on the two action buttons of a swipeable list row. Both modes do the same thing:
 * close the row's reveal layout at once, without animation, and pass the row's detail view and its
 * adapter position to the settings table screen's onItemClick.
 */
package app.ui;

import android.view.View;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.garvotro.dayday.ActivitySettingTable;

import app.ui.binding.ActivityMyBinding;
import app.ui2.MarkerInterface;
import kotlin.jvm.internal.Intrinsics;

public final class RevealItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RevealItemViewHolder holder;
    /**
     * Must be an ActivitySettingTable at click time, because the cast in onClick throws
     * ClassCastException for any other MarkerInterface.
     */
    public final MarkerInterface listener;

    public RevealItemClickListener(RevealItemViewHolder revealItemViewHolder, MarkerInterface markerInterface, int mode) {
        this.mode = mode;
        this.holder = revealItemViewHolder;
        this.listener = markerInterface;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        MarkerInterface markerInterface = this.listener;
        RevealItemViewHolder revealItemViewHolder = this.holder;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(revealItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(markerInterface, "$onClick");
                ActivityMyBinding activityMyBinding = revealItemViewHolder.binding;
                ((SwipeRevealLayout) activityMyBinding.swipeLayout).close(false);
                // The position is read at click time; during an adapter change it can be
                // RecyclerView.NO_POSITION, which is passed on unchanged.
                int position = revealItemViewHolder.getBindingAdapterPosition();
                RoundKornerRelativeLayout rrDetail = (RoundKornerRelativeLayout) activityMyBinding.rrDetail;
                Intrinsics.checkNotNullExpressionValue(rrDetail, "rrDetail");
                ((ActivitySettingTable) markerInterface).onItemClick(rrDetail, position);
                return;
            default:
                // Same steps as mode 0, so the second button gives the same result as the first.
                Intrinsics.checkNotNullParameter(revealItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(markerInterface, "$onClick");
                ActivityMyBinding activityMyBinding2 = revealItemViewHolder.binding;
                ((SwipeRevealLayout) activityMyBinding2.swipeLayout).close(false);
                int position2 = revealItemViewHolder.getBindingAdapterPosition();
                RoundKornerRelativeLayout rrDetail2 = (RoundKornerRelativeLayout) activityMyBinding2.rrDetail;
                Intrinsics.checkNotNullExpressionValue(rrDetail2, "rrDetail");
                ((ActivitySettingTable) markerInterface).onItemClick(rrDetail2, position2);
                return;
        }
    }
}
