/*
 * Reports a tapped comment row to a StringPairListener, reading the comment from the adapter's
 * list at the moment of the click. Mode 0 sends the comment's getComDateTime value with an empty
 * second string, and every other mode sends getComtDateTime with "del".
 */
package app.tax;

import android.view.View;

import com.garvotro.dayday.model.ModelComment;

import io.realm.RealmResults;

import app.ui2.StringPairListener;

public final class CommentClickListener implements View.OnClickListener {

    /**
     * Zero picks the first action; any other value picks the "del" action.
     */
    public final int mode;

    public final StringPairListener onClick;

    public final CommentHolder holder;

    public final MainListAdapter adapter;

    public CommentClickListener(StringPairListener stringPairListener, CommentHolder commentHolder, MainListAdapter mainListAdapter, int i) {
        this.mode = i;
        this.onClick = stringPairListener;
        this.holder = commentHolder;
        this.adapter = mainListAdapter;
    }

    @Override
    public final void onClick(View view) {
        String str;
        int i = this.mode;
        MainListAdapter mainListAdapter = this.adapter;
        CommentHolder commentHolder = this.holder;
        StringPairListener stringPairListener = this.onClick;
        switch (i) {
            case 0:
                // getAdapterPosition returns -1 while the row has no position, for example after
                // removal, so the click is dropped instead of indexing the list with -1.
                if (commentHolder.getAdapterPosition() < 0) {
                    break;
                }
                // The position is looked up on each click, so rows that shifted after inserts or
                // deletes still report their current comment.
                ModelComment modelComment = (ModelComment) ((RealmResults) mainListAdapter.items).get(commentHolder.getAdapterPosition());
                if (modelComment != null) {
                    str = modelComment.getComDateTime();
                } else {
                    str = null;
                }
                // String.valueOf turns a null value into the text "null", so the listener always
                // receives a non-null string.
                stringPairListener.onPairSelected(String.valueOf(str), "");
                break;
            default:
                if (commentHolder.getAdapterPosition() < 0) {
                    break;
                }
                ModelComment modelComment2 = (ModelComment) ((RealmResults) mainListAdapter.items).get(commentHolder.getAdapterPosition());
                if (modelComment2 != null) {
                    str = modelComment2.getComtDateTime();
                } else {
                    str = null;
                }
                stringPairListener.onPairSelected(String.valueOf(str), "del");
                break;
        }
    }
}
