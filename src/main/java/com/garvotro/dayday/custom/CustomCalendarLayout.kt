/*
 * Extends the calendar library's CalendarLayout so a vertical swipe always ends in a full expand
 * or shrink. downY is recorded on ACTION_DOWN in both intercept and touch handling, and on
 * ACTION_UP the distance moved picks the direction.
 */
package com.garvotro.dayday.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.haibin.calendarview.CalendarLayout

class CustomCalendarLayout : CalendarLayout {
    var downY = 0f

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_DOWN) downY = event.y
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val y = event!!.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = y
                // Claiming the down event keeps the following move and up events coming to this
                // view.
                return true
            }
            MotionEvent.ACTION_UP -> {
                // For example, down at 400 and up at 600 gives 200 and expands; down at 400 and up
                // at 450 gives 50 and toggles the current state.
                val dY = event.y - downY
                // Drags over 150 px down expand and over 150 px up shrink; shorter moves choose
                // based on whether the calendar is expanded.
                if ( dY > 150 ) {
                    expand(240)
                }
                else if ( dY < -150 ) {
                    shrink(240)
                }
                else {
                    if (!isExpand) expand(240)
                    else shrink(240)
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
