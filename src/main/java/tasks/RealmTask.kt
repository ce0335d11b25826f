package tasks

import app.ui.MemoBottomSheet
import com.garvotro.dayday.model.ModelComment
import io.realm.Realm

/**
 * Realm write of the memo sheet (kind 7): updates an existing comment with the sheet's text and its
 * current tag and image path, as CommentSaveTransaction stores them for a new comment.
 */
class RealmTask(
    private val comment: ModelComment,
    private val text: String,
    private val sheet: MemoBottomSheet,
    private val kind: Int,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        comment.comText = text
        comment.comTag = sheet.tag
        comment.comImage = sheet.imagePath
    }
}
