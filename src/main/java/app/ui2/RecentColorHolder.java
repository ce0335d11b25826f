/*
 * Row holder that keeps only the color button from its binding and sends that button's clicks to a
 * MultiClickListener with selector 11, the adapter and this holder.
 */
package app.ui2;

import android.widget.LinearLayout;

import app.listeners.MultiClickListener;
import androidx.recyclerview.widget.RecyclerView;
import app.tax.MainListAdapter;
import analytics.ColorsItemBinding;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Holder for a recent color item.
 **/
public final class RecentColorHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final FancyButton colorButton;

    public RecentColorHolder( MainListAdapter mainListAdapter,  ColorsItemBinding colorsItemBinding) {
        super((LinearLayout)colorsItemBinding.first);
        this.colorButton = (FancyButton) colorsItemBinding.second;
        // Attached once per holder at creation, so binding code does not need to set it again when
        // the holder is reused.
        this.colorButton.setOnClickListener(new MultiClickListener(11, mainListAdapter, this));
    }
}
