/*
 * Displays the static fragment_new layout and adds no behaviour of its own.
 */
package com.garvotro.dayday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentNew : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here, since the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_new, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}
