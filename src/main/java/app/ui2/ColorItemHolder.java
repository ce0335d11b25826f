/*
 * Row holder for the color settings list. It keeps its adapter so binding code can compare the row
 * index with that adapter's itemCount.
 */
package app.ui2;

import android.widget.RelativeLayout;

import app.binding.ViewBinder;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorItemHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ColorSettingAdapter adapter;
    public final ViewBinder binding;

    public ColorItemHolder( ColorSettingAdapter colorSettingAdapter,  ViewBinder viewBinder) {
        super((RelativeLayout) viewBinder.first);
        this.adapter = colorSettingAdapter;
        this.binding = viewBinder;
    }
}
