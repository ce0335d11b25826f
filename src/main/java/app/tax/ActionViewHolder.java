/*
 * Holds one row view built from a TableCircleBinding and routes taps on its action button to a
 * MultiClickListener that receives the value 7, the given callback and this holder.
 */
package app.tax;

import android.widget.RelativeLayout;

import app.listeners.MultiClickListener;
import ui2.ClickCallback;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.TableCircleBinding;

import review.ReviewSupport;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final TableCircleBinding binding;

    public ActionViewHolder(TableCircleBinding binding, ClickCallback onClick) {
        // The binding's root is cast to RelativeLayout, so a layout with any other root type fails
        // here with ClassCastException.
        super((RelativeLayout) binding.root);
        ReviewSupport.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        ((RoundKornerRelativeLayout) binding.actionButton).setOnClickListener(new MultiClickListener(7, onClick, this));
    }
}
