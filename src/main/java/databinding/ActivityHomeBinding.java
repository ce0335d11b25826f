package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;

/**
 * View binding of a tax row on the dashboard (item_dash_tax): a rounded card with the tax title, its
 * percentage and its amount. TaxTableAdapter inflates it and TaxTableHolder holds it; the holder
 * casts root to RoundKornerRelativeLayout and the adapter casts the texts to TextView.
 */
public final class ActivityHomeBinding {
    public final View root;

    public final View titleText;

    public final View percentText;

    public final View amountText;

    public ActivityHomeBinding(View root, View titleText, View percentText, View amountText) {
        this.root = root;
        this.titleText = titleText;
        this.percentText = percentText;
        this.amountText = amountText;
    }

    /** Inflates a row for the given list without attaching it; a missing view throws. */
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_dash_tax, parent, false);
        return new ActivityHomeBinding(root, required(root, R.id.title_text), required(root, R.id.percent_text), required(root, R.id.amount_text));
    }

    private static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
