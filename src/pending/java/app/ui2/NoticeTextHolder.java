package app.ui2;

import android.widget.LinearLayout;

import g2.k1_2;

public final class NoticeTextHolder extends k1_2 {
    public final i3.o_2 binding;
    /**
     * Keeps the owning adapter; bind reads its mode from here to pick colors.
     */
    public final HomeFeedAdapter owner;

    public NoticeTextHolder(HomeFeedAdapter homeFeedAdapter, i3.o_2 binding) {
        super((LinearLayout) binding.b);
        this.owner = homeFeedAdapter;
        this.binding = binding;
    }
}
