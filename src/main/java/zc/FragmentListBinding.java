package zc;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The views of fragment_list: the root and the category list. The first argument is the binding
 * kind the caller passes (10); it selects nothing.
 */
public final class FragmentListBinding {
    public final LinearLayout root;
    public final View recyclerView;

    public FragmentListBinding(int kind, LinearLayout root, View recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
