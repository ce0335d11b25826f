package androidx.appcompat.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.widget.LinearLayout;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

/**
 * The app's view binding of item_work_table (a work-table card), under the name the shrunk build gave
 * it: b is the root, c the card, e the colour circle, d the price, f the sub-title, g the time and h
 * the title. kind is the layout it was built for (15: item_work_table).
 * It also binds item_font_manage (a font manager grid row, kind 7): b and e the root, c the download
 * progress ring, f the square wrap, g the download icon, d the sample text and h the font name.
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

    public n4_2(RoundKornerRelativeLayout root, CircleProgressBar progressBar, RoundKornerRelativeLayout manageParent,
            RelativeLayout wrapLayout, LinearLayout downloadIcon, TextView sampleText, TextView nameText) {
        this.kind = 7;
        this.b = root;
        this.c = progressBar;
        this.e = manageParent;
        this.f = wrapLayout;
        this.g = downloadIcon;
        this.d = sampleText;
        this.h = nameText;
    }

    public View i() {
        return b;
    }
}
