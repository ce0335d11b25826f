/*
 * Inflates the photo editor's insert-menu layout and pairs its root with six child views, handing
 * them to the constructor as public final fields. inflate looks each id up in array order and
 * stops at the first one that is absent, so a binding it returns has every view filled. The
 * constructor stores whatever it is given without checks, so code that builds one directly must
 * pass non-null views itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

/**
 * Binding of fragment_photo_menu, the photo editor's insert panel (ColorHolder): photo, text, date,
 * background colour (colorLayout shows the current one), filter and reset.
 */
public final class PhotoMenuBinding {
    public final LinearLayout root;
    public final TextView photoButton;
    public final TextView textButton;
    public final TextView dateButton;
    public final RoundKornerRelativeLayout colorLayout;
    public final TextView filterButton;
    public final TextView resetButton;

    public PhotoMenuBinding(LinearLayout root, TextView photoButton, TextView textButton, TextView dateButton,
            RoundKornerRelativeLayout colorLayout, TextView filterButton, TextView resetButton) {
        this.root = root;
        this.photoButton = photoButton;
        this.textButton = textButton;
        this.dateButton = dateButton;
        this.colorLayout = colorLayout;
        this.filterButton = filterButton;
        this.resetButton = resetButton;
    }

    public static PhotoMenuBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_photo_menu, parent, false);
        // The order here must match the index used for each cast below; reordering ids without
        // reordering the casts hands the wrong view to a field, or fails with ClassCastException.
        int[] ids = {R.id.tv_menu_photo, R.id.tv_menu_text, R.id.tv_menu_date, R.id.rr_menu_color, R.id.tv_menu_filter,
                R.id.tv_menu_reset};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new PhotoMenuBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (RoundKornerRelativeLayout) views[3], (TextView) views[4], (TextView) views[5]);
    }
}
