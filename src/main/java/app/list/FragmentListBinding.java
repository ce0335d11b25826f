package app.list;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of item_language, a language chip of the font manager. kind is the layout it was built
 * for (11).
 */
public final class FragmentListBinding {
    public final int kind;
    public final LinearLayout root;
    public final TextView languageTextView;

    public FragmentListBinding(int kind, LinearLayout root, TextView languageTextView) {
        this.kind = kind;
        this.root = root;
        this.languageTextView = languageTextView;
    }
}
