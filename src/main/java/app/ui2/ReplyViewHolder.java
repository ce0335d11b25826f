/*
 * Row holder for a reply that keeps the ReplyAdapter and the item binding.
 * SpinnerSelectionListener reads the spinner container through this binding.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ItemBinding;

public final class ReplyViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ReplyAdapter adapter;
    public final ItemBinding binding;

    public ReplyViewHolder( ReplyAdapter replyAdapter,  ItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = replyAdapter;
        this.binding = itemBinding;
    }
}
