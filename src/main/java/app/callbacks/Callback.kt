package app.callbacks

import app.ui.UserEntity

/** Receives the user record that AppUtils.fetchUserData read from Firestore. */
interface Callback {
    fun onCallbackReceived(user: UserEntity)
}
