package androidx.fragment.app

import com.garvotro.dayday.model.ModelColorSetting
import com.garvotro.dayday.model.ModelComment
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelTodo
import io.realm.Realm
import io.realm.RealmResults

/**
 * The app's own transaction (R8 placed it in this package), run by MigrateDataAction before a
 * restore: it deletes the local records the backup replaces, so the restored ones do not add to them.
 */
class RestoreClearTransaction(
    val contents: RealmResults<ModelContents>,
    val todos: RealmResults<ModelTodo>,
    val comments: RealmResults<ModelComment>,
    val colors: RealmResults<ModelColorSetting>,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        contents.deleteAllFromRealm()
        todos.deleteAllFromRealm()
        comments.deleteAllFromRealm()
        colors.deleteAllFromRealm()
    }
}
