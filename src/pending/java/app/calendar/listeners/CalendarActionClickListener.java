// Action 3 (memo sheet) of CalendarActionClickListener, left out of the build until the memo sheet comes in.
package app.calendar.listeners;

import com.garvotro.dayday.main.FragmentMainRenew;
import j$.time.LocalDate;
import app.ui.MemoBottomSheet;
public final class CalendarActionClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentMainRenew fragment;

    public CalendarActionClickListener(FragmentMainRenew fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int gone = 8;
        FragmentMainRenew fragment = this.fragment;
        switch (action) {
            case 0:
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
                    String memoKey = "" + year + month + day;
                    LocalDate date = fragment.selectedDate;
                    ReviewSupport.checkNotNull(date);
                    new MemoBottomSheet(date, memoKey).y(fragment.requireActivity().getSupportFragmentManager(), "MemoBottomSheetFragment");
                    return;
                }
                }
        }
    }
}
