/*
 * Row holder for the font management list. It caches its views from the binding and makes the
 * wrapping layout a square one third of the screen width. Clicks on the item view go to a
 * MultiClickListener with selector 9, the adapter and this holder.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import app.listeners.MultiClickListener;
import androidx.recyclerview.widget.RecyclerView;

public final class FontItemHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final FontManageAdapter adapter;
    public final n4_2 binding;
    public final CircleProgressBar progressBar;
    public final RoundKornerRelativeLayout manageParent;
    public final TextView previewText;
    public final TextView sampleText;

    public FontItemHolder( FontManageAdapter fontManageAdapter,  n4_2 itemBinding) {
        super((RoundKornerRelativeLayout)itemBinding.b);
        this.adapter = fontManageAdapter;
        this.binding = itemBinding;
        this.manageParent = (RoundKornerRelativeLayout) itemBinding.e;
        View wrap = (RelativeLayout) itemBinding.f;
        this.previewText = (TextView) itemBinding.h;
        this.sampleText = (TextView) itemBinding.d;
        this.progressBar = (CircleProgressBar) itemBinding.c;

        // Sizing happens once per holder, so the square keeps its size for recycled rows even if
        // the display width changes later.
        ViewGroup.LayoutParams layoutParams = wrap.getLayoutParams();
        // A width of 1080 pixels gives a 360 by 360 square; integer division drops any remainder.
        layoutParams.height = fontManageAdapter.context.getResources().getDisplayMetrics().widthPixels / 3;
        layoutParams.width = fontManageAdapter.context.getResources().getDisplayMetrics().widthPixels / 3;
        wrap.setLayoutParams(layoutParams);
        ((RoundKornerRelativeLayout)itemBinding.b).setOnClickListener(new MultiClickListener(9, fontManageAdapter, this));
    }
}
