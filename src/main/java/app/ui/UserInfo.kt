package app.ui

/**
 * Firestore document UserInfo/{uid} (AppUtils.fetchUserData). The first commit reads no field of
 * it by name; a document maps to it whole.
 */
class UserInfo
