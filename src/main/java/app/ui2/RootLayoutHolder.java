/*
 * A ViewHolder whose item view is the LinearLayout root of a ColorsItemBinding. The root is cast
 * and checked, and nothing else is bound.
 */
package app.ui2;

import android.widget.LinearLayout;

import review.ReviewSupport;

import analytics.ColorsItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RootLayoutHolder extends RecyclerView.ViewHolder {
    public RootLayoutHolder(ColorsItemBinding colorsItemBinding) {
        super((LinearLayout) colorsItemBinding.root);
        ReviewSupport.checkNotNullValue((LinearLayout) colorsItemBinding.root, "getRoot(...)");
    }
}
