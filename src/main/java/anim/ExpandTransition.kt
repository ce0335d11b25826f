package anim

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet

/** The open or close of a section: its bounds change and its content fades, together. */
class ExpandTransition : TransitionSet() {
    init {
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
        addTransition(Fade())
    }
}
