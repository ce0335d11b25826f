package transaction

import com.garvotro.dayday.FragmentMemo
import com.garvotro.dayday.model.ModelUser
import io.realm.Realm

/**
 * Creates the local user record keyed by the memo tab's fixed user id, with the model's default
 * settings (kind 9, run from FragmentMemo.onViewCreated when the record is missing).
 */
class DefaultUserTransaction(
    private val fragment: FragmentMemo,
    private val kind: Int,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.createObject(ModelUser::class.java, fragment.defaultUserId)
    }
}
