package app.ui

import android.content.res.Resources
import androidx.fragment.app.Fragment

/**
 * Looks up a colour in the fragment's activity theme and hands the same Resources on, so the
 * caller can resolve its next colour from them.
 */
object ThemeResources {
    @JvmStatic
    fun withColor(fragment: Fragment, resources: Resources, colorId: Int): Resources {
        resources.getColor(colorId, fragment.requireActivity().theme)
        return resources
    }
}
