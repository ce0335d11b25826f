/*
 * Returns the creation extras of the fragment's host activity, not the fragment's own, as a
 * zero-argument function. Every index value, from 0 through 12 and beyond, gives the same result,
 * so index has no effect on the extras produced.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentExtrasProvider(val fragment: Fragment, val index: Int) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = when (index) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only while the fragment has a host activity.
        0 -> fragment.requireActivity().defaultViewModelCreationExtras
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelCreationExtras
        3 -> fragment.requireActivity().defaultViewModelCreationExtras
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        5 -> fragment.requireActivity().defaultViewModelCreationExtras
        6 -> fragment.requireActivity().defaultViewModelCreationExtras
        7 -> fragment.requireActivity().defaultViewModelCreationExtras
        8 -> fragment.requireActivity().defaultViewModelCreationExtras
        9 -> fragment.requireActivity().defaultViewModelCreationExtras
        10 -> fragment.requireActivity().defaultViewModelCreationExtras
        11 -> fragment.requireActivity().defaultViewModelCreationExtras
        12 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
