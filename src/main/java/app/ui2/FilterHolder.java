/*
 * Row holder that pairs a MainListAdapter with a ColorDetailBinding. The binding's root becomes
 * the item view, and both stay reachable for binding code.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import app.tax.MainListAdapter;
import app.ui.binding.ColorDetailBinding;

public final class FilterHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final MainListAdapter adapter;
    public final ColorDetailBinding binding;

    public FilterHolder( MainListAdapter adapter,  ColorDetailBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
