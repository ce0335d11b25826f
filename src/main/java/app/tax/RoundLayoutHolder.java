/*
 * Bare holder that wraps an ActivityHomeBinding whose root is a rounded relative layout and keeps
 * the binding for whoever binds the row.
 */
package app.tax;

import androidx.recyclerview.widget.RecyclerView;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import databinding.ActivityHomeBinding;


public final class RoundLayoutHolder extends RecyclerView.ViewHolder {

    public final ActivityHomeBinding binding;

    public RoundLayoutHolder(ActivityHomeBinding activityHomeBinding) {
        super((RoundKornerRelativeLayout) activityHomeBinding.root);
        this.binding = activityHomeBinding;
    }
}
