package androidx.appcompat.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

/**
 * The app's view binding of item_work_table (a work-table card), under the name the shrunk build gave
 * it: b is the root, c the card, e the colour circle, d the price, f the sub-title, g the time and h
 * the title. kind is the layout it was built for (15: item_work_table).
 */
public final class n4_2 {
    public final int kind;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public n4_2(RelativeLayout root, RoundKornerRelativeLayout tableParent, RoundKornerRelativeLayout workCircle, TextView priceText,
            TextView subTitleText, TextView timeText, TextView titleText, int kind) {
        this.kind = kind;
        this.b = root;
        this.c = tableParent;
        this.e = workCircle;
        this.d = priceText;
        this.f = subTitleText;
        this.g = timeText;
        this.h = titleText;
    }

    public View i() {
        return b;
    }
}
