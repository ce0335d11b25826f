package app.ui

/**
 * Firestore record BlockInfo/{uid}: whether nicknames, posts and replies of blocked users are hidden.
 */
class UserBlockEntity {
    var nick: Boolean = false
    var post: Boolean = false
    var rep: Boolean = false
}
