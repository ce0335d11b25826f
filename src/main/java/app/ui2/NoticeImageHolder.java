/*
 * Holds an image row for HomeFeedAdapter: the inflated row's binding, and the owning adapter that
 * the bind step passes on to ClickHandler.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;


public final class NoticeImageHolder extends RecyclerView.ViewHolder {
    // Static marker R8 left in ClickHandler.
    public static final int DEFAULT_FLAG = 0;
    public final nc.ItemMainIssueBinding binding;
    public final HomeFeedAdapter owner;

    public NoticeImageHolder(HomeFeedAdapter homeFeedAdapter, nc.ItemMainIssueBinding binding) {
        super((LinearLayout) binding.b);
        this.owner = homeFeedAdapter;
        this.binding = binding;
    }
}
