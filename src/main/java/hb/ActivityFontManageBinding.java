/*
 * Inflates the font manager layout and finds its eight required child views by id, failing at once
 * if any is absent. It then keeps them with the root in final fields for the screen to use.
 */
package hb;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * Binding of activity_font_manage, the font manager: the search field and font grid in contentLayout,
 * the language panel with its chips and accept button, and the close and language buttons.
 */
public final class ActivityFontManageBinding {
    public final LinearLayout root;
    public final TextView closeButton;
    public final TextView languageButton;
    public final LinearLayout contentLayout;
    public final EditText searchInput;
    public final RecyclerView fontRecyclerView;
    public final LinearLayout languagePanel;
    public final RecyclerView languageRecyclerView;
    public final TextView fontLangAcceptButton;

    public ActivityFontManageBinding(LinearLayout root, TextView closeButton, TextView languageButton,
            LinearLayout contentLayout, EditText searchInput, RecyclerView fontRecyclerView, LinearLayout languagePanel,
            RecyclerView languageRecyclerView, TextView fontLangAcceptButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.languageButton = languageButton;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.fontRecyclerView = fontRecyclerView;
        this.languagePanel = languagePanel;
        this.languageRecyclerView = languageRecyclerView;
        this.fontLangAcceptButton = fontLangAcceptButton;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add root to a view tree
     * itself. The view for the id at index i is stored at views[i], and the constructor call reads
     * those same indexes. The ids and the casts must therefore stay in matching order: for
     * example, search_input sits at index 3 and is cast to EditText.
     */
    public static ActivityFontManageBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_font_manage, null, false);
        int[] ids = {R.id.tv_font_manage_close, R.id.tv_font_manage_language, R.id.content_layout, R.id.search_input,
                R.id.font_recycler_view, R.id.language_panel, R.id.language_recycler_view, R.id.font_lang_accept_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // A missing id stops inflation with that id's resource name in the message,
                // instead of returning a binding with a null field.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root is cast to LinearLayout, so the layout's top element must be one. Any view of
        // the wrong type raises ClassCastException here rather than later.
        return new ActivityFontManageBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1],
                (LinearLayout) views[2], (EditText) views[3], (RecyclerView) views[4], (LinearLayout) views[5],
                (RecyclerView) views[6], (TextView) views[7]);
    }
}
