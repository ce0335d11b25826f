package app.ui

/**
 * Firestore record of UserInfo/{uid}. The first commit reads no field of it (AppUtils.fetchUserData
 * only attaches it to UserEntity), so it declares none.
 */
class UserInfo
