/*
 * Shows one card with a computed amount: binding parses the price, turns it into a per-unit rate,
 * multiplies by the count, and writes the result with a fixed label and suffix. All inputs are
 * public fields with no constructor, so price, count, context and the style fields must be set
 * before the list binds, and a change needs a fresh bind to show.
 */
package app.tax;


import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.garvotro.dayday.R;


import app.binding.ViewBinder;
import app.ui.AppUtils;
import app.ui2.SudangClickListener;

public final class SudangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Must still parse as an int once AppUtils.removeUnitWords has run on it, or binding throws
     * NumberFormatException.
     */
    public String count;

    /**
     * Parsed with Integer.parseInt on every bind, so it must be plain integer text.
     */
    public String price;

    public SudangClickListener listener;

    /**
     * 0 and 1 keep white text on two accent backgrounds; any other value uses a weaker accent with
     * dark text.
     */
    public int colorType;

    public boolean showLabel;

    @Override
    public final int getItemCount() {
        // The list always holds exactly this one card.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        float f;
        int i2;
        int color;
        if (holder instanceof SudangHolder) {
            SudangHolder sudangHolder = (SudangHolder) holder;
            SudangAdapter sudangAdapter = sudangHolder.adapter;
            // Worked example: price "20" gives 8 × 20 / 40 = 4.0, and a count of 5 gives 20.0.
            int parseInt = Integer.parseInt(sudangAdapter.price);
            // None below 15, eight units from 40, prorated between
            if (parseInt < 15) {
                f = 0.0f;
            } else if (parseInt < 40) {
                f = 8.0f * (parseInt / 40.0f);
            } else {
                f = 8.0f;
            }
            float parseInt2 = f * Integer.parseInt(AppUtils.removeUnitWords(sudangAdapter.count));
            ViewBinder viewBinder = sudangHolder.binding;
            boolean z = sudangAdapter.showLabel;
            View view = (TextView) viewBinder.third;
            // True shows the amount text (0 is VISIBLE); false removes it from layout (8 is GONE).
            if (z) {
                i2 = 0;
            } else {
                i2 = 8;
            }
            view.setVisibility(i2);
            int i3 = sudangAdapter.colorType;
            Context context = sudangAdapter.context;
            int i4 = R.color.whiteText;
            if (i3 != 0) {
                if (i3 != 1) {
                    color = context.getColor(R.color.weak_accent);
                    i4 = R.color.color_black_75;
                } else {
                    color = context.getColor(R.color.more_weak_accent);
                }
            } else {
                color = context.getColor(R.color.colorAccent);
            }
            // i4 stays whiteText unless the fallback branch switched it, so both text views share
            // one color.
            int color2 = context.getColor(i4);
            ((RoundKornerLinearLayout) viewBinder.second).setBackgroundColor(color);
            ((TextView) viewBinder.fourth).setTextColor(color2);
            ((TextView) viewBinder.third).setTextColor(color2);
            ((TextView) viewBinder.fourth).setText("주휴수당");
            TextView textView = (TextView) viewBinder.third;
            StringBuilder sb = new StringBuilder("   금액 ");
            // The float's text form, with its decimal part, is what gets grouped.
            sb.append(AppUtils.formatWithCommas(String.valueOf(parseInt2)));
            sb.append((char) 50896);
            textView.setText(sb.toString());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_main_sudang, parent, false);
        // i2 follows each lookup so the exception names the first view missing from the layout.
        int i2 = R.id.ll_sudang_price;
        RoundKornerLinearLayout roundKornerLinearLayout = (RoundKornerLinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_sudang_price);
        if (roundKornerLinearLayout != null) {
            i2 = R.id.tv_sudang_price;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_sudang_price);
            if (textView != null) {
                i2 = R.id.tv_sudang_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_sudang_title);
                if (textView2 != null) {
                    RoundKornerRelativeLayout root;
                    root = (RoundKornerRelativeLayout) inflate;
                    return new SudangHolder(this, new ViewBinder(root, roundKornerLinearLayout, textView, textView2, root, 16), this.listener);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
