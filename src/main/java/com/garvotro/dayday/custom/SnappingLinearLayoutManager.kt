/*
 * Replaces the default smooth scroll with a SnapSmoothScroller aimed at the requested position,
 * leaving all other layout behaviour to LinearLayoutManager.
 */
package com.garvotro.dayday.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import g2.SnapSmoothScroller

class SnappingLinearLayoutManager(val context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = SnapSmoothScroller(this, context, 3)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
