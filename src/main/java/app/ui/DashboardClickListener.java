/*
 * Maps each click on a dashboard control to one action on a FragmentDashboard, picked by the index
 * fixed at construction. Indices 0 to 2 and 5 change the range offset or display mode and then
 * redraw through updateDateRange. Index 3 cycles the range type, saves it to shared preferences
 * and refreshes the range view. Index 4 raises a flag on the fragment's view model, and any other
 * index opens the tax settings screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.garvotro.dayday.ActivitySettingTax;
import com.garvotro.dayday.FragmentDashboard;

import review.ReviewSupport;

public final class DashboardClickListener implements View.OnClickListener {
    public final FragmentDashboard fragment;
    public final int index;

    public DashboardClickListener(FragmentDashboard fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        FragmentDashboard fragment = this.fragment;
        // The index selects the branch, and any value above 5 or below 0 falls to the default
        // branch.
        switch (index) {
            case 0:
                int i = FragmentDashboard.initMarker;
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                fragment.updateDateRange(1);
                return;
            case 1:
                int i2 = FragmentDashboard.initMarker;
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                fragment.updateDateRange(-1);
                return;
            case 2:
                int i3 = FragmentDashboard.initMarker;
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                // The offset is cleared before the redraw, so updateDateRange(0) recomputes from
                // offset 0 instead of from the last shifted value.
                fragment.rangeOffset = 0;
                fragment.updateDateRange(0);
                return;
            case 3:
                int i4 = FragmentDashboard.initMarker;
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                int i5 = fragment.rangeType;
                int i6 = fragment.getRangeMonth();
                // Cycles the type: 0 becomes the month value, a type equal to the month value
                // becomes the year value, and anything else becomes 0. With month value m and year
                // value y, that gives 0, m, y, 0, as long as y differs from m.
                if (i5 != 0) {
                    i6 = i5 == i6 ? fragment.getRangeYear() : 0;
                }
                fragment.rangeType = i6;
                Context requireActivity = fragment.requireActivity();
                ReviewSupport.checkNotNullValue(requireActivity, "requireActivity(...)");
                int i7 = fragment.rangeType;
                // The type is stored under keyRange with mode 0 (private). apply() writes in the
                // background, so the following redraw relies on the in-memory rangeType.
                SharedPreferences.Editor edit = requireActivity.getSharedPreferences("PreFerencE_Type", 0).edit();
                edit.putInt("keyRange", i7);
                edit.apply();
                fragment.updateRangeView();
                fragment.updateDateRange(0);
                return;
            case 4:
                int i8 = FragmentDashboard.initMarker;
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().setTriggerNewRegist();
                return;
            case 5:
                int i9 = FragmentDashboard.initMarker;
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                // Any nonzero mode turns to 0 and 0 turns to 1, so repeated taps alternate between
                // two modes.
                fragment.displayMode = (fragment.displayMode != 0) ? 0 : 1;
                fragment.updateDateRange(0);
                return;
            default:
                int i10 = FragmentDashboard.initMarker;
                ReviewSupport.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) ActivitySettingTax.class));
                return;
        }
    }
}
