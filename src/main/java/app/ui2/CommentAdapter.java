/*
 * Shows the text of each comment in a Realm list, one row per comment, using the binding's comment
 * text view.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.garvotro.dayday.model.ModelComment;

import java.util.Objects;

import android.view.ViewGroup;
import app.ui.binding.ActivityMyBinding;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final io.realm.RealmList comments;
    public final int count;

    public CommentAdapter( io.realm.RealmList comments,  Context context) {
        super();
        this.comments = comments;
        // The count is fixed here. Later additions to or removals from the list do not change the
        // row count until a new adapter is built.
        this.count = comments.size();
    }

    @Override
    public final int getItemCount() {
        // Reports one row per comment. Every bound index, the last included, must
        // map to a comment with non-null text.
        return this.count;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder recyclerHolder, int i) {
        CommentItemHolder commentItemHolder = (CommentItemHolder) recyclerHolder;
        ModelComment modelComment = (ModelComment) this.comments.get(i);
        String comText = modelComment != null ? modelComment.getComText() : null;
        // Throws NullPointerException when the entry or its text is null, instead of binding an
        // empty row.
        Objects.requireNonNull(comText);
        commentItemHolder.binding.commentText.setText(comText);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup recyclerView, int i) {
        // Every row uses the same layout; the view type argument is not consulted.
        return new CommentItemHolder(ActivityMyBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
