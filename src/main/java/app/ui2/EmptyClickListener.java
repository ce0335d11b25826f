/*
 * A ViewHolder that only wraps the given view, setting no listeners or fields.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyClickListener extends RecyclerView.ViewHolder {
    public EmptyClickListener(View view) {
        super(view);
    }
}
