package app.ui

/** Firestore record of BlockInfo/{uid}: whether replies, posts and nickname changes are blocked. */
class UserBlockEntity {
    var rep: Boolean = false
    var post: Boolean = false
    var nick: Boolean = false
}
