/*
 * Lists tax items, showing each one's title, percentage and its share of totalPrice rounded to the
 * nearest 10 and grouped with commas. Holders keep a reference to the adapter, so a change to
 * totalPrice only shows after the rows are rebound.
 */
package app.tax;

import android.view.ViewGroup;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvotro.dayday.R;
import com.garvotro.dayday.model.ModelTaxTable;

import databinding.ActivityHomeBinding;



import java.text.DecimalFormat;
import java.util.ArrayList;

public final class TaxTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public int totalPrice;

    /**
     * Holds ModelTaxTable items; getItemCount reads its size, so it must be set before the list is
     * laid out.
     */
    public ArrayList tables;

    public int colorStyle;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str;
        int i2;
        if (holder instanceof TaxTableHolder) {
            ModelTaxTable modelTaxTable = (ModelTaxTable) this.tables.get(position);
            TaxTableHolder taxTableHolder2 = (TaxTableHolder) holder;
            TaxTableAdapter taxTableAdapter = taxTableHolder2.adapter;
            int i3 = taxTableAdapter.colorStyle;
            Context context2 = taxTableAdapter.context;
            if (i3 != 0) {
                if (i3 != 1) {
                    context2.getColor(R.color.color_black_75);
                    i2 = R.color.weak_accent;
                } else {
                    context2.getColor(R.color.more_weak_white_2);
                    i2 = R.color.more_weak_white;
                }
            } else {
                context2.getColor(R.color.black_p50);
                i2 = R.color.black_p30;
            }
            context2.getColor(i2);
            ActivityHomeBinding activityHomeBinding = taxTableHolder2.binding;
            ((TextView) activityHomeBinding.titleText).setText(modelTaxTable.getTitle());
            ((TextView) activityHomeBinding.percentText).setText(modelTaxTable.getPercentage() + "%");
            TextView textView = (TextView) activityHomeBinding.amountText;
            // Example: totalPrice 2,000,000 at 3 percent gives 60000.0.
            float share = taxTableAdapter.totalPrice * (modelTaxTable.getPercentage() / 100.0f);
            float f = 10;
            // Round the share to the nearest 10
            String valueOf = String.valueOf((float) Math.rint(share / f) * f);
            // Math.rint rounds halves to even, so a share of 65 becomes 60 and 75 becomes 80.
            // Float.toString writes values of ten million and up in E notation, which
            // Double.parseDouble still reads.
            try {
                str = new DecimalFormat("#,###").format(Double.parseDouble(valueOf.replace(",", ""))).toString();
            } catch (NumberFormatException unused) {
                // A failed parse leaves only the suffix in the amount view.
                str = "";
            }
            textView.setText(str.concat("원"));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Each row gets a fresh binding wrapped in a TaxTableHolder that points back to this
        // adapter.
        ActivityHomeBinding activityHomeBinding = ActivityHomeBinding.inflate(from, parent);
        return new TaxTableHolder(this, activityHomeBinding);
    }

    @Override
    public final int getItemCount() {
        return this.tables.size();
    }
}
