/*
 * Inflates the main tab's layout and resolves 33 child views into final fields in one pass.
 * inflate is the only entry point because the constructor is private. It inflates the layout,
 * casts the root and hands it to the constructor, which calls the generic find helper once per
 * field. A binding therefore exists only when every lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;
import com.kizitonwose.calendar.view.CalendarView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The views of fragment_main (the main calendar tab). Every field is final and set once by inflate;
 * a view missing from the layout makes inflate throw with its resource name.
 */
public final class FragmentMainBinding {
    public final LinearLayout root;
    public final TextView monthTitleText;
    public final TextView modeButton;
    public final TextView optionButton;
    public final LinearLayout collapsibleMenu;
    public final TextView firstOptionText;
    public final TextView secondOptionText;
    public final ExpandableLayout optionToggle;
    public final LinearLayout collapsiblePanel;
    public final ExpandableLayout modeOneView;
    public final ExpandableLayout modeTwoView;
    public final ExpandableLayout modeThreeView;
    public final NestedScrollView mainScrollView;
    public final RelativeLayout upgradeBanner;
    public final TextView upgradeButton;
    /**
     * The calendar type comes from the kizitonwose calendar library, not the one
     * MemoFragmentBinding uses.
     */
    public final CalendarView cvCalendar;
    public final LinearLayout dayActionLayout;
    public final TextView selectedDateText;
    public final TextView workButton;
    public final TextView memoButton;
    public final TextView daySummaryText;
    public final RecyclerView tableRecyclerView;
    public final RecyclerView recordRecyclerView;
    public final RecyclerView memoRecyclerView;
    public final LinearLayout totalLayout;
    public final TextView totalPriceText;
    public final TextView totalTimeText;
    public final TextView taxPriceText;
    public final TextView sudangPriceText;
    public final TextView taxText;
    public final TextView sudangText;
    public final RecyclerView sudangRecyclerView;
    public final FrameLayout smallAdContainer;
    public final FrameLayout adContainer;

    /**
     * Lookups run in field order from monthTitleText to adContainer. The first missing id throws
     * from find and the constructor never completes, so no partly filled binding escapes.
     */
    private FragmentMainBinding(LinearLayout root) {
        this.root = root;
        this.monthTitleText = find(root, R.id.month_title_text);
        this.modeButton = find(root, R.id.mode_button);
        this.optionButton = find(root, R.id.option_button);
        this.collapsibleMenu = find(root, R.id.collapsible_menu);
        this.firstOptionText = find(root, R.id.first_option_text);
        this.secondOptionText = find(root, R.id.second_option_text);
        this.optionToggle = find(root, R.id.option_toggle);
        this.collapsiblePanel = find(root, R.id.collapsible_panel);
        this.modeOneView = find(root, R.id.mode_one_view);
        this.modeTwoView = find(root, R.id.mode_two_view);
        this.modeThreeView = find(root, R.id.mode_three_view);
        this.mainScrollView = find(root, R.id.main_scroll_view);
        this.upgradeBanner = find(root, R.id.upgrade_banner);
        this.upgradeButton = find(root, R.id.upgrade_button);
        this.cvCalendar = find(root, R.id.cv_calendar);
        this.dayActionLayout = find(root, R.id.day_action_layout);
        this.selectedDateText = find(root, R.id.selected_date_text);
        this.workButton = find(root, R.id.work_button);
        this.memoButton = find(root, R.id.memo_button);
        this.daySummaryText = find(root, R.id.day_summary_text);
        this.tableRecyclerView = find(root, R.id.table_recycler_view);
        this.recordRecyclerView = find(root, R.id.record_recycler_view);
        this.memoRecyclerView = find(root, R.id.memo_recycler_view);
        this.totalLayout = find(root, R.id.total_layout);
        this.totalPriceText = find(root, R.id.total_price_text);
        this.totalTimeText = find(root, R.id.total_time_text);
        this.taxPriceText = find(root, R.id.tax_price_text);
        this.sudangPriceText = find(root, R.id.sudang_price_text);
        this.taxText = find(root, R.id.tax_text);
        this.sudangText = find(root, R.id.sudang_text);
        this.sudangRecyclerView = find(root, R.id.sudang_recycler_view);
        this.smallAdContainer = find(root, R.id.small_ad_container);
        this.adContainer = find(root, R.id.ad_container);
    }

    /**
     * T is inferred from the field being assigned. Because of type erasure, the real cast happens
     * at that assignment in the constructor, so a view of the wrong type under a valid id throws
     * ClassCastException there, not in this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name for the message. It
            // throws Resources.NotFoundException if the id is unknown to the resources.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Returns the same object as the public root field.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With attachToParent true, LayoutInflater.inflate returns parent rather than the layout's
     * root, so the cast and the lookups then act on parent. With false, parent (which may be null)
     * only supplies layout parameters.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_main, parent, attachToParent);
        // Throws ClassCastException if the view returned by inflate is not a LinearLayout.
        return new FragmentMainBinding((LinearLayout) view);
    }
}
