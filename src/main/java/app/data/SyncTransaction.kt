package app.data

import com.garvotro.dayday.ActivityLogin
import com.garvotro.dayday.model.ModelColorSetting
import com.garvotro.dayday.model.ModelUser
import com.google.firebase.firestore.DocumentSnapshot
import io.realm.Realm

/**
 * Restore transactions of the login screen (MigrateDataAction 0). Kind 1 (target: ActivityLogin)
 * creates the local ModelUser for the signed-in user's id when there is none. Kind 2 (target: the
 * "colorTag" backup document) writes back every colour setting: each value of the document is the
 * JSON of one setting, keyed by its colorId (LoginBackupHandler writes it so).
 */
class SyncTransaction(val target: Any, val kind: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        when (kind) {
            1 -> realm.createObject(ModelUser::class.java, (target as ActivityLogin).userId)
            else -> (target as DocumentSnapshot).data!!.values.forEach { value ->
                realm.createObjectFromJson(ModelColorSetting::class.java, value.toString())
            }
        }
    }
}
