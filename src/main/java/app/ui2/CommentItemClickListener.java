/*
 * Handles clicks on a memo comment row. It reads the clicked row's ModelCommentNormal from the
 * shared list and, when that item has a content date-time, opens the memo sheet through the
 * FragmentMemo passed in as the PropertyBlock. CommentMemoHolder wires one instance to its content
 * layout and one to its action text.
 */
package app.ui2;

import android.view.View;

import review.ReviewSupport;

import com.garvotro.dayday.FragmentMemo;
import com.garvotro.dayday.model.ModelCommentNormal;

import java.util.ArrayList;

public final class CommentItemClickListener implements View.OnClickListener {
    public final ArrayList items;
    public final CommentMemoHolder holder;
    public final PropertyBlock onClicked;
    public final int mode;

    public CommentItemClickListener(ArrayList items, CommentMemoHolder holder, PropertyBlock onClicked, int mode) {
        this.mode = mode;
        this.items = items;
        this.holder = holder;
        this.onClicked = onClicked;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Mode only marks which view the listener serves, and both branches behave the same.
        switch (mode) {
            case 0: {
                ReviewSupport.checkNotNullParameter(items, "$items");
                ReviewSupport.checkNotNullParameter(holder, "this$0");
                ReviewSupport.checkNotNullParameter(onClicked, "$onClicked");
                // The layout position minus one is the list index, so layout position 2 reads
                // items.get(1). The row needs a valid layout position of at least 1.
                String contDateTime = ((ModelCommentNormal) items.get(holder.getLayoutPosition() - 1)).getContDateTime();
                // A null content date-time means the click opens nothing.
                if (contDateTime != null) {
                    holder.getLayoutPosition();
                    // onClicked must be a FragmentMemo, because it is cast before openDemoSheet
                    // gets the day and the content date-time.
                    String comDay = ((ModelCommentNormal) items.get(holder.getLayoutPosition() - 1)).getComDay();
                    ((FragmentMemo) onClicked).openDemoSheet(comDay, contDateTime);
                }
                break;
            }
            default: {
                ReviewSupport.checkNotNullParameter(items, "$items");
                ReviewSupport.checkNotNullParameter(holder, "this$0");
                ReviewSupport.checkNotNullParameter(onClicked, "$onClicked");
                String contDateTime = ((ModelCommentNormal) items.get(holder.getLayoutPosition() - 1)).getContDateTime();
                if (contDateTime != null) {
                    holder.getLayoutPosition();
                    String comDay = ((ModelCommentNormal) items.get(holder.getLayoutPosition() - 1)).getComDay();
                    ((FragmentMemo) onClicked).openDemoSheet(comDay, contDateTime);
                }
                break;
            }
        }
    }
}
