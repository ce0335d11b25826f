package app.ui

/** Firestore record of User/{uid} as AppUtils.fetchUserData reads it, with the UserInfo/{uid} record. */
class UserEntity {
    var email: String? = null
    var uid: String? = null
    var displayName: String? = null
    var userInfo: UserInfo? = null
}
