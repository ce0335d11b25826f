/*
 * Holds one row of a multi-type list. It keeps the row's text view and routes clicks on the row to
 * a MultiClickListener built with code 10, the adapter and this holder.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.binding.FilterFragmentBinding
import app.listeners.MultiClickListener
import app.tax.MultiTypeAdapter
import com.garvotro.dayday.ActivityPhotoEdit

class PhotoEditViewHolder(adapter: MultiTypeAdapter, binding: FilterFragmentBinding) : RecyclerView.ViewHolder(binding.root) {

    val textView: TextView

    init {
        var context = adapter.context
        var _context = context as ActivityPhotoEdit
        this.textView = binding.uiTextView
        binding.root.setOnClickListener(MultiClickListener(10, adapter, this))
    }

    companion object {
        val viewType: Int = 0
    }
}
