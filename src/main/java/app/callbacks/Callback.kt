package app.callbacks

import app.ui.UserEntity

/** Receives the user AppUtils.fetchUserData read. */
interface Callback {
    fun onCallbackReceived(user: UserEntity)
}
