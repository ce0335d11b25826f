/*
 * Inflates the tax settings screen and binds the list, the add button, the two allowance rows with
 * their texts, the welcome row, the config overlay and the progress bar. Here required returns
 * plain View, so inflate casts the recycler view and the two text views explicitly and the rest
 * stay typed as View. The first id not found, in argument order, aborts the inflate with its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/** View binding of activity_setting_tax (tax and weekly-allowance settings). */
public final class SettingTaxBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final View addButton;
    public final View sudangTimeRow;
    public final TextView sudangTimeText;
    public final View sudangDayRow;
    public final TextView sudangDayText;
    public final View welcomeRow;
    /** The overlay that holds the config panel container fc_tax_config. */
    public final View configContainer;
    public final View progressBar;

    public SettingTaxBinding(RelativeLayout root, RecyclerView recyclerView, View addButton, View sudangTimeRow,
            TextView sudangTimeText, View sudangDayRow, TextView sudangDayText, View welcomeRow, View configContainer,
            View progressBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.sudangTimeRow = sudangTimeRow;
        this.sudangTimeText = sudangTimeText;
        this.sudangDayRow = sudangDayRow;
        this.sudangDayText = sudangDayText;
        this.welcomeRow = welcomeRow;
        this.configContainer = configContainer;
        this.progressBar = progressBar;
    }

    /** A view missing from the layout throws with the id's resource name. */
    public static SettingTaxBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_setting_tax, null, false);
        // The casts run as each argument is evaluated, so a layout whose rv_tax_list is not a
        // RecyclerView fails with ClassCastException before later ids are looked up.
        return new SettingTaxBinding((RelativeLayout) root, (RecyclerView) required(root, R.id.rv_tax_list),
                required(root, R.id.tv_tax_add), required(root, R.id.ll_sudang_time),
                (TextView) required(root, R.id.tv_sudang_time), required(root, R.id.ll_sudang_day),
                (TextView) required(root, R.id.tv_sudang_day), required(root, R.id.tv_tax_welcome),
                required(root, R.id.rl_tax_config), required(root, R.id.progress_bar));
    }

    private static View required(View root, int id) {
        // A null result covers only an absent id; the view's class is checked by the casts in
        // inflate.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
