package app.util

import android.content.res.Resources
import androidx.fragment.app.Fragment

/**
 * A colour resource resolved in the fragment's activity theme.
 */
object ColorResolver {
    @JvmStatic
    fun resolve(fragment: Fragment, resources: Resources, colorId: Int): Int {
        return resources.getColor(colorId, fragment.requireActivity().theme)
    }
}
