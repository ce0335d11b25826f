/*
 * Row holder whose item view is the ads binding root. That root must be a LinearLayout, or
 * construction throws ClassCastException.
 */
package app.ui2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.AdsBinding;

public final class LinearItemHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final AdsBinding binding;

    public LinearItemHolder( AdsBinding binding) {
        super((LinearLayout)binding.root);
        this.binding = binding;
    }
}
