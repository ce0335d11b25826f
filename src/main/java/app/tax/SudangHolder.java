/*
 * Holder for SudangAdapter's single card; it keeps the adapter so binding can read the adapter's
 * price, count and style, and its constructor routes taps on the binding's second view to the
 * given listener through MultiClickListener together with the adapter.
 */
package app.tax;

import androidx.recyclerview.widget.RecyclerView;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;


import app.binding.ViewBinder;
import app.listeners.MultiClickListener;
import app.ui2.SudangClickListener;

public final class SudangHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE;

    public final SudangAdapter adapter;

    public final ViewBinder binding;

    public SudangHolder(SudangAdapter sudangAdapter, ViewBinder viewBinder, SudangClickListener sudangClickListener) {
        super((RoundKornerRelativeLayout) viewBinder.first);
        this.adapter = sudangAdapter;
        this.binding = viewBinder;
        ((RoundKornerLinearLayout) viewBinder.second).setOnClickListener(new MultiClickListener(5, sudangClickListener, sudangAdapter));
    }

    static {
        DEFAULT_TYPE = 0;
    }
}
