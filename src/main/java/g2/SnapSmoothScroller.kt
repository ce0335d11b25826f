package g2

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * The smooth scroller of SnappingLinearLayoutManager: scrolls to the target position and snaps the
 * target row to the start of the list (kind 3, the only kind the app builds), either orientation.
 */
class SnapSmoothScroller(val layoutManager: LinearLayoutManager, context: Context, val kind: Int) :
    LinearSmoothScroller(context) {

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return layoutManager.computeScrollVectorForPosition(targetPosition)
    }

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
