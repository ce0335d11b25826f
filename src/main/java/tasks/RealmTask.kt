package tasks

import app.ui.MemoBottomSheet
import com.garvotro.dayday.model.ModelComment
import io.realm.Realm

/**
 * Updates an existing day memo from the memo sheet inside a Realm transaction (kind 7): the typed
 * text and the sheet's current tag and image.
 */
class RealmTask(
    private val comment: ModelComment,
    private val text: String,
    private val sheet: MemoBottomSheet,
    private val kind: Int
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        comment.comText = text
        comment.comTag = sheet.tag
        comment.comImage = sheet.imagePath
    }
}
