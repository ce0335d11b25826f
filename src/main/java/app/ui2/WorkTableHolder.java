/*
 * Holds a WorkTableAdapter row: keeps its binding and, when created, routes clicks on one rounded
 * layout to a MultiClickListener given code 12, the adapter and this holder.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.n4_2;

import app.listeners.MultiClickListener;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;


public final class WorkTableHolder extends RecyclerView.ViewHolder {
    public final n4_2 binding;

    public WorkTableHolder(WorkTableAdapter workTableAdapter, n4_2 binding) {
        super(binding.i());
        this.binding = binding;
        ((RoundKornerRelativeLayout) binding.c).setOnClickListener(new MultiClickListener(12, workTableAdapter, this));
    }
}
