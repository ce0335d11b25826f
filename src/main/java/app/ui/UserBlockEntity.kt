package app.ui

/**
 * Firestore document BlockInfo/{uid}: whether the user may write a nickname, posts and replies
 * (the keys MediaListLambda reads from the same document).
 */
class UserBlockEntity {
    var nick: Boolean = false
    var post: Boolean = false
    var rep: Boolean = false
}
