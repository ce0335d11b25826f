package app.ui2;

import android.widget.LinearLayout;
import android.widget.TextView;

import checks.NullChecks;

import layouts.FragmentListBinding;

import recycler.RecyclerHolder;

import app.ui.MenuClickListener;

public final class LanguageViewHolder extends RecyclerHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final TextView languageText;

    public LanguageViewHolder(FragmentListBinding fragmentListBinding) {
        super((LinearLayout) fragmentListBinding.root);
        TextView textView = (TextView) fragmentListBinding.languageTextView;
        // Fails before any listener is attached if the binding has no language text view.
        NullChecks.requireValue(textView, "languageTextView");
        this.languageText = textView;
        ((LinearLayout) fragmentListBinding.root).setOnClickListener(new MenuClickListener(6));
        textView.setOnClickListener(new MenuClickListener(7));
    }
}
