package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvotro.dayday.R;

/**
 * One holder used for several shapes: kind picks what the five untyped slots mean, and each method
 * casts the slots for one kind only, so calling a method on a holder of another kind fails with a
 * ClassCastException.
 */
public final class ViewBinder {
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Generic form: slots are stored in argument order and kind is taken as given.
     */
    public ViewBinder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    public static ViewBinder inflateColorChoose(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_color_choose, null, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        // i is set before each lookup so the exception names the first view that is missing.
        int i = R.id.rv_color_choose;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_color_choose);
        if (recyclerView != null) {
            i = R.id.tv_month_day;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_month_day);
            if (textView != null) {
                i = R.id.tv_setting_edit;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_setting_edit);
                if (textView2 != null) {
                    // Kind 13 slots hold the root twice, then the list, the month-day text and the
                    // edit text.
                    return new ViewBinder(linearLayout, linearLayout, (View) recyclerView, (View) textView, (View) textView2, 13);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static ViewBinder inflateColorItem(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        // The RecyclerView supplies layout params, but false keeps the row unattached.
        View inflate = layoutInflater.inflate(R.layout.item_color_setting, recyclerView, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        int i = R.id.ll_item_color_check;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_item_color_check);
        if (linearLayout != null) {
            i = R.id.ll_item_color_edit;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_item_color_edit);
            if (linearLayout2 != null) {
                i = R.id.tv_item_color_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_item_color_name);
                if (textView != null) {
                    return new ViewBinder(relativeLayout, relativeLayout, (View) linearLayout, (View) linearLayout2, (View) textView, 15);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
