package app.ui2;

import app.recycler.RecyclerHolder;
import app.ui.binding.ActivityMyBinding;

public final class CommentItemHolder extends RecyclerHolder {
    public final ActivityMyBinding binding;

    public CommentItemHolder( ActivityMyBinding activityMyBinding) {
        // The binding root becomes the item view, and commentText is filled on bind.
        super(activityMyBinding.root);
        this.binding = activityMyBinding;
    }
}
