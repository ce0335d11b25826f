/*
 * Handles clicks on several controls of the main calendar screen with one listener class, using
 * the action code given at construction to pick the branch in onClick. Actions 0 and 1 toggle the
 * fragment binding's collapsible panel and collapsible menu, 2 moves the dashboard view model back
 * to page 0, 3 opens a memo bottom sheet for the fragment's selected date, and any other value
 * hands off to onExtraActionClick. Each branch reads the fragment's state at click time, not at
 * construction, so the binding and selected date must be set by the time the user clicks.
 */
package app.calendar.listeners;

import review.ReviewSupport;
import android.view.View;

import com.garvotro.dayday.main.FragmentMainRenew;

import java.time.LocalDate;

import app.dashboard.DashboardViewModel;
import app.ui.MemoBottomSheet;
import app.ui.binding.FragmentMainBinding;

public final class CalendarActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 3 have their own branch and any other value, including
     * negatives, reaches the default branch.
     */
    public final int action;
    public final FragmentMainRenew fragment;

    public CalendarActionClickListener(FragmentMainRenew fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // 8 is View.GONE and 0 is View.VISIBLE, the two states the toggles alternate between.
        int gone = 8;
        FragmentMainRenew fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ReviewSupport.checkNotNullParameter(fragment, "");
                    FragmentMainBinding binding = fragment.binding;
                    ReviewSupport.checkNotNull(binding);
                    FragmentMainBinding current = fragment.binding;
                    ReviewSupport.checkNotNull(current);
                    // Switches between VISIBLE and GONE
                    int visibility = current.collapsiblePanel.getVisibility() != 0 ? 0 : gone;
                    // Any state other than VISIBLE counts as hidden, so an INVISIBLE (4) panel
                    // also becomes VISIBLE on the next click.
                    binding.collapsiblePanel.setVisibility(visibility);
                    return;
                }
            case 1:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ReviewSupport.checkNotNullParameter(fragment, "");
                    FragmentMainBinding binding = fragment.binding;
                    ReviewSupport.checkNotNull(binding);
                    FragmentMainBinding current = fragment.binding;
                    ReviewSupport.checkNotNull(current);
                    // Same toggle rule as the panel, applied to collapsibleMenu.
                    int visibility = current.collapsibleMenu.getVisibility() != 0 ? 0 : gone;
                    binding.collapsibleMenu.setVisibility(visibility);
                    return;
                }
            case 2:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ReviewSupport.checkNotNullParameter(fragment, "");
                    ((DashboardViewModel) fragment.viewModel.getValue()).currentPage.setValue(0);
                    return;
                }
            case 3:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ReviewSupport.checkNotNullParameter(fragment, "");
                    LocalDate yearDate = fragment.selectedDate;
                    Integer year = yearDate != null ? Integer.valueOf(yearDate.getYear()) : null;
                    LocalDate monthDate = fragment.selectedDate;
                    Integer month = monthDate != null ? Integer.valueOf(monthDate.getMonthValue()) : null;
                    LocalDate dayDate = fragment.selectedDate;
                    Integer day = dayDate != null ? Integer.valueOf(dayDate.getDayOfMonth()) : null;
                    // The memo key joins the unpadded year, month and day, so 2024-11-05 becomes
                    // "2024115". The key is built before the date is checked, so a null
                    // selectedDate would give "nullnullnull".
                    String memoKey = "" + year + month + day;
                    LocalDate date = fragment.selectedDate;
                    ReviewSupport.checkNotNull(date);
                    // The sheet is shown on the hosting activity's fragment manager under the tag
                    // "MemoBottomSheetFragment".
                    new MemoBottomSheet(date, memoKey).show(fragment.requireActivity().getSupportFragmentManager(), "MemoBottomSheetFragment");
                    return;
                }
            default:
                {
                    int marker = FragmentMainRenew.staticMarker;
                    ReviewSupport.checkNotNullParameter(fragment, "");
                    // Every action code outside 0 to 3 ends here.
                    fragment.onExtraActionClick();
                    return;
                }
        }
    }
}
