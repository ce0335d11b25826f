package app.ui

/** Firestore document User/{uid} as AppUtils.fetchUserData hands it on, with its UserInfo. */
class UserEntity {
    var email: String? = null
    var uid: String? = null
    var displayName: String? = null
    var userInfo: UserInfo = UserInfo()
}
