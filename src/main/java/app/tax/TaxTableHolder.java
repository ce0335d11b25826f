/*
 * Holds one tax row's binding plus the adapter that created it, which onBindViewHolder reads for
 * totalPrice and context; the root must be a rounded relative layout or the cast fails.
 */
package app.tax;

import androidx.recyclerview.widget.RecyclerView;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import databinding.ActivityHomeBinding;


public final class TaxTableHolder extends RecyclerView.ViewHolder {

    public final TaxTableAdapter adapter;

    public final ActivityHomeBinding binding;

    public TaxTableHolder(TaxTableAdapter taxTableAdapter, ActivityHomeBinding activityHomeBinding) {
        super((RoundKornerRelativeLayout) activityHomeBinding.root);
        this.adapter = taxTableAdapter;
        this.binding = activityHomeBinding;
    }
}
