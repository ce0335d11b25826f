/*
 * Row holder for a comment; it keeps the binding so the adapter can set the comment text.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ActivityMyBinding;

public final class CommentItemHolder extends RecyclerView.ViewHolder {
    public final ActivityMyBinding binding;

    public CommentItemHolder( ActivityMyBinding activityMyBinding) {
        super(activityMyBinding.root);
        this.binding = activityMyBinding;
    }
}
