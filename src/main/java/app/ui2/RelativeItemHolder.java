/*
 * Row holder for MultiTypeAdapter whose item view is the binder's first view cast to
 * RelativeLayout. It keeps the adapter and the binder so binding code can reach both.
 */
package app.ui2;

import android.widget.RelativeLayout;

import app.binding.ViewBinder;
import androidx.recyclerview.widget.RecyclerView;
import app.tax.MultiTypeAdapter;

public final class RelativeItemHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final MultiTypeAdapter adapter;
    public final ViewBinder binding;

    public RelativeItemHolder( MultiTypeAdapter multiTypeAdapter,  ViewBinder viewBinder) {
        super((RelativeLayout)viewBinder.first);
        this.adapter = multiTypeAdapter;
        this.binding = viewBinder;
    }
}
