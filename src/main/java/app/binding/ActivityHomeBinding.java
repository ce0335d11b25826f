package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_font_list, the photo editor's favourite-font list (FontListFragment builds it
 * from the inflated view, in the constructor's order). kind is the layout it was built for (10).
 */
public final class ActivityHomeBinding {
    public final int kind;
    public final LinearLayout root;
    public final LinearLayout fontListMenuBar;
    public final TextView fontText;
    public final ImageView imageAccept;
    public final ImageView imageCancel;
    public final RecyclerView recyclerView;

    public ActivityHomeBinding(LinearLayout root, LinearLayout fontListMenuBar, TextView fontText, ImageView imageAccept,
            ImageView imageCancel, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.fontListMenuBar = fontListMenuBar;
        this.fontText = fontText;
        this.imageAccept = imageAccept;
        this.imageCancel = imageCancel;
        this.recyclerView = recyclerView;
    }
}
