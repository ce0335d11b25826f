/*
 * Row holder that sizes its filter view to a square a quarter of the screen width when it is
 * created.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import app.tax.MainListAdapter;
import app.ui.binding.ColorDetailBinding;

public final class FilterItemHolder extends RecyclerView.ViewHolder {
    public final MainListAdapter adapter;
    public final ColorDetailBinding binding;

    public FilterItemHolder( MainListAdapter mainListAdapter,  ColorDetailBinding colorDetailBinding) {
        super(colorDetailBinding.root);
        this.adapter = mainListAdapter;
        this.binding = colorDetailBinding;
        View view = colorDetailBinding.filterView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Uses integer division of the display width: 1080 pixels gives a 270 by 270 square. The
        // adapter's context must be set before any holder is built.
        layoutParams.height = mainListAdapter.context.getResources().getDisplayMetrics().widthPixels / 4;
        layoutParams.width = mainListAdapter.context.getResources().getDisplayMetrics().widthPixels / 4;
        view.setLayoutParams(layoutParams);
    }
}
