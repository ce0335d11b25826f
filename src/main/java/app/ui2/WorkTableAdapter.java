/*
 * Binds ModelWorkTable entries to rows showing a title, a subtitle, a total price and a total
 * time. Each total adds three string fields, a base value and two extras, after AppUtils strips
 * unit words and adds a leading zero. The price gets commas and a "원" suffix, and the time is
 * followed by the item's type. onCreateViewHolder checks six required children before building the
 * binding, and WorkTableHolder attaches the row click.
 */
package app.ui2;

import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ModelWorkTable;

import app.ui.AppUtils;

import java.util.ArrayList;

public final class WorkTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final IntListener onClick;

    public WorkTableAdapter(ArrayList items, IntListener onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj = this.items.get(i);
        // The raw list must hold only ModelWorkTable objects, or this cast throws
        // ClassCastException.
        ModelWorkTable modelWorkTable = (ModelWorkTable) obj;
        n4_2 binding = ((WorkTableHolder) holder).binding;
        ((RoundKornerRelativeLayout) binding.c).setBackgroundResource(modelWorkTable.getColor());
        ((RoundKornerRelativeLayout) binding.e).setBackgroundResource(modelWorkTable.getColor());
        // Every field is parsed after removeUnitWords and withLeadingZero, so a lone "." counts as
        // 0. Anything else that is still not a number makes parseFloat throw NumberFormatException,
        // and the whole bind fails.
        float basePrice = Float.parseFloat(AppUtils.withLeadingZero(AppUtils.removeUnitWords(modelWorkTable.getNPrice())));
        // Prices of 10000, 2000 and 500 add up to 12500.0.
        float priceWithExtra = Float.parseFloat(AppUtils.withLeadingZero(AppUtils.removeUnitWords(modelWorkTable.getExPrice()))) + basePrice;
        float totalPrice = priceWithExtra + Float.parseFloat(AppUtils.withLeadingZero(AppUtils.removeUnitWords(modelWorkTable.getExPriceSec())));
        float baseTime = Float.parseFloat(AppUtils.withLeadingZero(AppUtils.removeUnitWords(modelWorkTable.getNTime())));
        float timeWithExtra = baseTime + Float.parseFloat(AppUtils.withLeadingZero(AppUtils.removeUnitWords(modelWorkTable.getExTime())));
        // A float turns into text with at least one decimal, so times of 1.5, 0.5 and 0 show as
        // 2.0 followed by the type.
        String totalTime = String.valueOf(timeWithExtra + Float.parseFloat(AppUtils.withLeadingZero(AppUtils.removeUnitWords(modelWorkTable.getExTimeSec()))));
        ((TextView) binding.d).setText(AppUtils.formatWithCommas(String.valueOf(totalPrice)).concat("원"));
        ((TextView) binding.g).setText(totalTime + modelWorkTable.getType());
        ((TextView) binding.h).setText(modelWorkTable.getTitle());
        ((TextView) binding.f).setText(modelWorkTable.getSubTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        View inflate = from.inflate(R.layout.item_work_table, recyclerView, false);
        // missingId is moved on before each lookup, so a failure names the first of the six
        // children not found, checked in a fixed order.
        int missingId = R.id.cv_item_table_parents;
        RoundKornerRelativeLayout tableParent = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate, R.id.cv_item_table_parents);
        if (tableParent != null) {
            missingId = R.id.rr_work_circle;
            RoundKornerRelativeLayout workCircle = (RoundKornerRelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rr_work_circle);
            if (workCircle != null) {
                missingId = R.id.tv_work_price;
                TextView priceText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_work_price);
                if (priceText != null) {
                    missingId = R.id.tv_work_sub_title;
                    TextView subTitleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_work_sub_title);
                    if (subTitleText != null) {
                        missingId = R.id.tv_work_time;
                        TextView timeText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_work_time);
                        if (timeText != null) {
                            missingId = R.id.tv_work_title;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_work_title);
                            if (titleText != null) {
                                n4_2 binding = new n4_2((RelativeLayout) inflate, tableParent, workCircle, priceText, subTitleText, timeText, titleText, 15);
                                return new WorkTableHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
