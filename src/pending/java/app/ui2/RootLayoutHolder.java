package app.ui2;

import android.widget.LinearLayout;

import checks.NullChecks;

import analytics.ColorsItemBinding;

import recycler.RecyclerHolder;

public final class RootLayoutHolder extends RecyclerHolder {
    public RootLayoutHolder(ColorsItemBinding colorsItemBinding) {
        super((LinearLayout) colorsItemBinding.root);
        // Only checks that the colours row root is non-null.
        NullChecks.requireValue((LinearLayout) colorsItemBinding.root, "getRoot(...)");
    }
}
