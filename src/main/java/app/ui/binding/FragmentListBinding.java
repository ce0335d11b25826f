package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of fragment_list (FragmentList builds it from the inflated view): the root and the category
 * list, which its user casts to RecyclerView. The kind is the layout number R8 gave the merged
 * binding; it is kept as given.
 */
public final class FragmentListBinding {
    public final int kind;

    public final LinearLayout root;

    public final View recyclerView;

    public FragmentListBinding(int kind, LinearLayout root, View recyclerView) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
