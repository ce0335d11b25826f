package ui

import android.app.Activity

/**
 * Session check of the memo tab's calendar callbacks: the callback may refresh the screen only
 * while its activity is alive; otherwise the caller signs out.
 */
object SessionHelper {
    @JvmStatic
    fun isValid(activity: Activity): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }
}
