package app.callback

import app.ui.UserEntity
import com.garvotro.dayday.ActivityLogin

/**
 * The login screen's answer to AppUtils.fetchUserData after a backup upload (kind 1, the only kind
 * built): the user record has been read, so the login is complete and the screen closes, as the
 * restore path (MigrateDataAction 0) does.
 */
class Callback(val activity: ActivityLogin, val kind: Int) : app.callbacks.Callback {
    override fun onCallbackReceived(user: UserEntity) {
        activity.finish()
    }
}
