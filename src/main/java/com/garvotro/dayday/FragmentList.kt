/*
 * Shows a vertical, fixed-size list of category rows in one RecyclerView fed by AdapterCommunity.
 * onCreateView inflates the layout by hand and wraps it and its list in a binding that lives only
 * until onDestroyView; onViewCreated then attaches the layout manager and adapter.
 */
package com.garvotro.dayday

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvotro.dayday.custom.AdapterCommunity
import app.ui.binding.FragmentListBinding

class FragmentList : Fragment() {

    private var _binding: FragmentListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; anywhere else the !! throws.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_list, container, false)
        // Fails fast with the list view's resource name if the layout lacks it, so the binding
        // never holds a null list.
        val rv = ViewBindings.findChildViewById<View>(v, R.id.rv_list_category) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(R.id.rv_list_category)
            )
        _binding = FragmentListBinding(10, v as LinearLayout, rv)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = AdapterCommunity(requireContext())

        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (binding.recyclerView as RecyclerView).adapter = adapter
        (binding.recyclerView as RecyclerView).setHasFixedSize(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment instance
        // lives on.
        _binding = null
    }

}
