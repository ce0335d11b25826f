/*
 * Row holder for a category view. The binding root must be a LinearLayout, or the cast in the
 * constructor throws.
 */
package app.ui2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ViewCategoryBinding;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public final ViewCategoryBinding binding;

    public ListItemHolder( ViewCategoryBinding viewCategoryBinding) {
        super((LinearLayout)viewCategoryBinding.root);
        this.binding = viewCategoryBinding;
    }
}
