package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

/**
 * One binding class for two layouts, as the minified build merged them. A tax row on the dashboard
 * (item_dash_tax): a rounded card with the tax title, its percentage and its amount; TaxTableAdapter
 * inflates it and TaxTableHolder holds it; the holder casts root to RoundKornerRelativeLayout and the
 * adapter casts the texts to TextView. And the tax entry panel of the tax settings (fragment_tax_config),
 * built by TaxConfigFragment with the seven-argument constructor. Each instance holds the views of its
 * own layout only; the others are null.
 */
public final class ActivityHomeBinding {
    public final View root;

    public final View titleText;

    public final View percentText;

    public final View amountText;

    /** The title and the text beside it under the names AdapterDashBonus (the allowance row) reads. */
    public final View title;

    public final View subtitle;

    public final EditText etTaxRate;

    public final EditText etTaxTitle;

    public final ImageView ivFragmentTaxClose;

    public final RoundKornerRelativeLayout rrTaxBottomLayout;

    public final RoundKornerRelativeLayout rrTaxConfigAccept;

    public ActivityHomeBinding(View root, View titleText, View percentText, View amountText) {
        this.root = root;
        this.titleText = titleText;
        this.percentText = percentText;
        this.amountText = amountText;
        this.title = titleText;
        this.subtitle = percentText;
        this.etTaxRate = null;
        this.etTaxTitle = null;
        this.ivFragmentTaxClose = null;
        this.rrTaxBottomLayout = null;
        this.rrTaxConfigAccept = null;
    }

    /** The tax entry panel (fragment_tax_config); kind is the merged class's id (11). */
    public ActivityHomeBinding(RelativeLayout root, EditText etTaxRate, EditText etTaxTitle, ImageView ivFragmentTaxClose,
            RoundKornerRelativeLayout rrTaxBottomLayout, RoundKornerRelativeLayout rrTaxConfigAccept, int kind) {
        this.root = root;
        this.titleText = null;
        this.percentText = null;
        this.amountText = null;
        this.title = null;
        this.subtitle = null;
        this.etTaxRate = etTaxRate;
        this.etTaxTitle = etTaxTitle;
        this.ivFragmentTaxClose = ivFragmentTaxClose;
        this.rrTaxBottomLayout = rrTaxBottomLayout;
        this.rrTaxConfigAccept = rrTaxConfigAccept;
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
