/*
 * Holds a language list row. It keeps the row's language TextView and gives both the row root and
 * that text view a MenuClickListener, built with 6 and 7 respectively.
 */
package app.ui2;

import android.widget.LinearLayout;
import android.widget.TextView;

import review.ReviewSupport;

import app.list.FragmentListBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.MenuClickListener;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final TextView languageText;

    public LanguageViewHolder(FragmentListBinding fragmentListBinding) {
        super((LinearLayout) fragmentListBinding.root);
        TextView textView = (TextView) fragmentListBinding.languageTextView;
        // The language text view must exist in the binding. It is checked before it is stored and
        // given its listener.
        ReviewSupport.checkNotNullValue(textView, "languageTextView");
        this.languageText = textView;
        ((LinearLayout) fragmentListBinding.root).setOnClickListener(new MenuClickListener(6));
        textView.setOnClickListener(new MenuClickListener(7));
    }
}
