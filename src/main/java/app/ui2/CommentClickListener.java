/*
 * Handles clicks on a normal comment row: it finds the row's current adapter position, takes the
 * matching ModelCommentNormal from the shared item list, and passes its day and its date-time as a
 * string to the StringPairListener. CommentNormalHolder builds two of these for each row.
 */
package app.ui2;

import android.view.View;

import review.ReviewSupport;

import com.garvotro.dayday.model.ModelCommentNormal;

import java.util.ArrayList;

public final class CommentClickListener implements View.OnClickListener {
    public final int mode;
    public final StringPairListener onClicked;
    public final CommentNormalHolder holder;
    public final ArrayList items;

    public CommentClickListener(StringPairListener onClicked, CommentNormalHolder holder, ArrayList items, int mode) {
        this.mode = mode;
        this.onClicked = onClicked;
        this.holder = holder;
        this.items = items;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Both branches run the same steps, so the content layout (mode 0) and the action view
        // (mode 1) reach the same callback.
        switch (this.mode) {
            case 0:
                ReviewSupport.checkNotNullParameter(onClicked, "$onClicked");
                ReviewSupport.checkNotNullParameter(holder, "this$0");
                ReviewSupport.checkNotNullParameter(items, "$items");
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is
                // unbound or its position is pending, so such a click is dropped before the list
                // is indexed.
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                // The list index is the adapter position minus one, so position 3 reads
                // items.get(2). This holder must therefore sit at position 1 or later.
                onClicked.onPairSelected(((ModelCommentNormal) items.get(holder.getAdapterPosition() - 1)).getComDay(),
                        String.valueOf(((ModelCommentNormal) items.get(holder.getAdapterPosition() - 1)).getComDateTime()));
                return;
            default:
                ReviewSupport.checkNotNullParameter(onClicked, "$onClicked");
                ReviewSupport.checkNotNullParameter(holder, "this$0");
                ReviewSupport.checkNotNullParameter(items, "$items");
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                onClicked.onPairSelected(((ModelCommentNormal) items.get(holder.getAdapterPosition() - 1)).getComDay(),
                        String.valueOf(((ModelCommentNormal) items.get(holder.getAdapterPosition() - 1)).getComDateTime()));
                return;
        }
    }
}
