package app.ui

/**
 * Firestore record User/{uid} as AppUtils.fetchUserData copies it, with the UserInfo/{uid} record.
 */
class UserEntity {
    var email: String? = null
    var uid: String? = null
    var displayName: String? = null
    var userInfo: UserInfo = UserInfo()
}
