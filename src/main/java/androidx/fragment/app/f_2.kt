package androidx.fragment.app

import com.garvotro.dayday.model.ItemTodo
import com.garvotro.dayday.model.ModelTodo
import io.realm.Realm

/**
 * The app's own merged lambda class (R8 placed it in this package); the kind picks the job. Only the
 * kind the built code uses is here: 10 (MigrateDataAction) puts one restored to-do item back into
 * its ModelTodo's list.
 */
class f_2(val kind: Int, val first: Any?, val second: Any?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        when (kind) {
            10 -> (first as ModelTodo).todoTodo.add(second as ItemTodo)
            else -> throw UnsupportedOperationException("f_2 kind $kind is not in the build")
        }
    }
}
