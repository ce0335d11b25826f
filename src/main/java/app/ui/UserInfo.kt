package app.ui

/**
 * Firestore record UserInfo/{uid}. The first commit reads none of its fields.
 */
class UserInfo
