package app.ui2;

import android.widget.LinearLayout;

import app.recycler.RecyclerHolder;
import app.ui.binding.AdsBinding;

public final class LinearItemHolder extends RecyclerHolder {
    public static final int viewType = 0;
    public final AdsBinding binding;

    public LinearItemHolder( AdsBinding binding) {
        // The binding root must be a LinearLayout, or this cast throws ClassCastException.
        super((LinearLayout)binding.root);
        this.binding = binding;
    }
}
