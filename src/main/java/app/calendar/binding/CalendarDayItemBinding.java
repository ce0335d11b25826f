/*
 * Binds one calendar day cell to its fourteen child views, each found by id under the root
 * LinearLayout when bind is called. bind casts the given view to LinearLayout and passes it to the
 * private constructor, which fills every field through find. The first id not found makes find
 * throw, so a half-filled binding is never returned. The fields are then read by whoever holds the
 * binding.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garvotro.dayday.R;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

/**
 * The views of one calendar day cell (calendar_day_item). Every field is final and set once by
 * bind; a view missing from the layout makes bind throw with its resource name.
 */
public final class CalendarDayItemBinding {
    /**
     * The cell's root, stored as passed rather than looked up, so it can never cause the
     * missing-view error.
     */
    public final LinearLayout dayParent;
    public final TextView tvCalendarDate;
    public final TextView tvCalendarHoli;
    public final TextView tvCalendarSubTitle;
    public final RoundKornerRelativeLayout rrTaskText;
    public final TextView tvTaskText;
    public final TextView tvTaskTextOver;
    public final TextView taskOverText;
    public final TextView rrIndicatorSudang;
    public final RoundKornerRelativeLayout exThreeDotView;
    public final ImageView exThreeDotViewColor;
    public final RoundKornerRelativeLayout rrTaskSecDotView;
    public final ImageView rrTaskSecDotViewColor;
    public final RoundKornerRelativeLayout exThreeDotMemo1;
    public final FrameLayout exFiveDayLayout;

    private CalendarDayItemBinding(LinearLayout dayParent) {
        this.dayParent = dayParent;
        this.tvCalendarDate = find(dayParent, R.id.tv_calendar_date);
        this.tvCalendarHoli = find(dayParent, R.id.tv_calendar_holi);
        this.tvCalendarSubTitle = find(dayParent, R.id.tv_calendar_sub_title);
        this.rrTaskText = find(dayParent, R.id.rr_task_text);
        this.tvTaskText = find(dayParent, R.id.tv_task_text);
        this.tvTaskTextOver = find(dayParent, R.id.tv_task_text_over);
        this.taskOverText = find(dayParent, R.id.task_over_text);
        this.rrIndicatorSudang = find(dayParent, R.id.rr_indicator_sudang);
        this.exThreeDotView = find(dayParent, R.id.ex_three_dot_view);
        this.exThreeDotViewColor = find(dayParent, R.id.ex_three_dot_view_color);
        this.rrTaskSecDotView = find(dayParent, R.id.rr_task_sec_dot_view);
        this.rrTaskSecDotViewColor = find(dayParent, R.id.rr_task_sec_dot_view_color);
        this.exThreeDotMemo1 = find(dayParent, R.id.ex_three_dot_memo1);
        this.exFiveDayLayout = find(dayParent, R.id.ex_five_day_layout);
    }

    /**
     * T is inferred from the field being assigned, so a view of another class under that id fails
     * with a ClassCastException at the assignment.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the full package:type/entry name, so the message points to the
            // exact id to check in the layout.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * The view must be the cell's root LinearLayout; any other class fails the cast before any
     * child lookup runs.
     */
    public static CalendarDayItemBinding bind(View view) {
        return new CalendarDayItemBinding((LinearLayout) view);
    }
}
