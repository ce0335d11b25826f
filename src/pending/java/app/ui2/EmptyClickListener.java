package app.ui2;

import android.view.View;

import recycler.RecyclerHolder;

/**
 * Only wraps the given view and attaches no listener.
 */
public final class EmptyClickListener extends RecyclerHolder {
    public EmptyClickListener(View view) {
        super(view);
    }
}
