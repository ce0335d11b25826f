/*
 * Inflates the work-table detail screen and binds the table's text inputs, time and extra
 * sections, mode toggle, colour picker and action buttons. Everything is resolved in the private
 * constructor, so inflate is the only way to build one and every looked-up field is checked before
 * the object exists. Five fields are aliases of earlier input fields rather than separate views,
 * while the two copy texts and the total are looked up on their own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.garvotro.dayday.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * View binding of activity_setting_table_detail (one work table). The watchers read some fields under
 * a second name: firstInput and secondInput are the two extra multipliers (etExMulti, etExMultiSec),
 * mirrored into firstInputCopy and secondInputCopy; firstAmountInput, secondAmountInput and
 * thirdAmountInput are the three prices (etNPrice, etExPrice, etExPriceSec) summed into
 * totalAmountText.
 */
public final class TableDetailBinding {
    public final View root;
    public final EditText etTitle;
    public final EditText etSubTitle;
    public final EditText etNPrice;
    public final EditText etNTime;
    public final EditText etType;
    public final EditText etExPrice;
    public final EditText etExTime;
    public final EditText etExMulti;
    public final EditText etExPriceSec;
    public final EditText etExTimeSec;
    public final EditText etExMultiSec;
    public final EditText etDefaultPrice;
    public final EditText etNTimeBreak;
    public final EditText firstInput;
    public final TextView firstInputCopy;
    public final EditText secondInput;
    public final TextView secondInputCopy;
    public final EditText firstAmountInput;
    public final EditText secondAmountInput;
    public final EditText thirdAmountInput;
    public final TextView totalAmountText;
    public final TextView startTimeText;
    public final TextView finishTimeText;
    public final ExpandableLayout expandableTime;
    public final ExpandableLayout expandableExtra;
    public final ViewGroup timeContainer;
    public final ViewGroup extraContainer;
    public final View timeHeader;
    public final View extraHeader;
    public final View arrowTime;
    public final View arrowExtra;
    public final SwipeRevealLayout simpleModeToggle;
    public final TextView modeText;
    public final View colorButton;
    public final View colorView;
    public final View saveButton;
    public final View deleteButton;
    public final View closeButton;

    /**
     * Lookups run top to bottom, so the first absent id in this order is the one named in the
     * exception; a wrong class fails with ClassCastException at that line.
     */
    private TableDetailBinding(View root) {
        this.root = root;
        etTitle = (EditText) required(root, R.id.et_title);
        etSubTitle = (EditText) required(root, R.id.et_sub_title);
        etNPrice = (EditText) required(root, R.id.et_n_price);
        etNTime = (EditText) required(root, R.id.et_n_time);
        etType = (EditText) required(root, R.id.et_type);
        etExPrice = (EditText) required(root, R.id.et_ex_price);
        etExTime = (EditText) required(root, R.id.et_ex_time);
        etExMulti = (EditText) required(root, R.id.et_ex_multi);
        etExPriceSec = (EditText) required(root, R.id.et_ex_price_sec);
        etExTimeSec = (EditText) required(root, R.id.et_ex_time_sec);
        etExMultiSec = (EditText) required(root, R.id.et_ex_multi_sec);
        etDefaultPrice = (EditText) required(root, R.id.et_default_price);
        etNTimeBreak = (EditText) required(root, R.id.et_n_time_break);
        // firstInput is the same EditText as etExMulti; these alias lines must stay below the
        // fields they copy, since a blank final field cannot be read before it is assigned.
        firstInput = etExMulti;
        // firstInputCopy, by contrast, is its own view found by id, so text typed into firstInput
        // does not appear here unless code copies it.
        firstInputCopy = (TextView) required(root, R.id.first_input_copy);
        secondInput = etExMultiSec;
        secondInputCopy = (TextView) required(root, R.id.second_input_copy);
        // Being the same objects, a watcher added via firstAmountInput is also on etNPrice;
        // registering one watcher under both names attaches it twice.
        firstAmountInput = etNPrice;
        secondAmountInput = etExPrice;
        thirdAmountInput = etExPriceSec;
        totalAmountText = (TextView) required(root, R.id.total_amount_text);
        startTimeText = (TextView) required(root, R.id.start_time_text);
        finishTimeText = (TextView) required(root, R.id.finish_time_text);
        expandableTime = (ExpandableLayout) required(root, R.id.expandable_time);
        expandableExtra = (ExpandableLayout) required(root, R.id.expandable_extra);
        timeContainer = (ViewGroup) required(root, R.id.time_container);
        extraContainer = (ViewGroup) required(root, R.id.extra_container);
        timeHeader = required(root, R.id.ll_time_header);
        extraHeader = required(root, R.id.ll_extra_header);
        arrowTime = required(root, R.id.arrow_time);
        arrowExtra = required(root, R.id.arrow_extra);
        // The cast requires the layout's simple_mode_toggle to be a SwipeRevealLayout or a
        // subclass of it.
        simpleModeToggle = (SwipeRevealLayout) required(root, R.id.simple_mode_toggle);
        modeText = (TextView) required(root, R.id.mode_text);
        colorButton = required(root, R.id.ll_table_color);
        colorView = required(root, R.id.v_table_color);
        saveButton = required(root, R.id.tv_table_save);
        deleteButton = required(root, R.id.tv_table_delete);
        closeButton = required(root, R.id.iv_table_close);
    }

    /** A view missing from the layout throws with the id's resource name. */
    public static TableDetailBinding inflate(LayoutInflater inflater) {
        // The root is kept as a plain View, so the layout's top-level class is not constrained; a
        // null parent gives it no container layout params.
        return new TableDetailBinding(inflater.inflate(R.layout.activity_setting_table_detail, null, false));
    }

    private static View required(View root, int id) {
        // Returns the view typed as View; the constructor casts it to each field's class.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
