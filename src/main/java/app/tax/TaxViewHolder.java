/*
 * Holds one tax row's bound child views together with the adapter that created it, so row
 * listeners can reach the adapter's list, context and activity through the holder.
 */
package app.tax;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.TaxItemBinding;

public final class TaxViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ITEM = 0;
    public final TaxAdapter adapter;
    public final TaxItemBinding binding;

    public TaxViewHolder(TaxAdapter taxAdapter, TaxItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.adapter = taxAdapter;
        this.binding = binding;
    }
}
