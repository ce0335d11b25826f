package transition

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** Layout changes animated with a transition (the build's outlined TransitionManager call). */
object TransitionUtil {
    /** The next layout changes under root run with the transition. */
    @JvmStatic
    fun apply(root: ViewGroup, transition: Transition) {
        TransitionManager.beginDelayedTransition(root, transition)
    }
}
