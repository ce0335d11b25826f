package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One binding class for two layouts whose root is a RelativeLayout with one child: kind 11 is
 * fragment_filter (the filter thumbnail list, recyclerView) and kind 12 is item_font_list (a font
 * row's name, uiTextView). The child of the other layout stays null.
 */
public final class FilterFragmentBinding {
    public final int kind;
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final TextView uiTextView;

    public FilterFragmentBinding(RelativeLayout root, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = recyclerView;
        this.uiTextView = null;
    }

    public FilterFragmentBinding(RelativeLayout root, TextView uiTextView, int kind) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = null;
        this.uiTextView = uiTextView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
