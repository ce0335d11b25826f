package app.callbacks

import app.ui.UserEntity

/**
 * Receives the signed-in user's record read by AppUtils.fetchUserData.
 */
interface Callback {
    fun onCallbackReceived(user: UserEntity)
}
