/*
 * Handles the login activity's callback in one of two ways, chosen by kind. Kind 0 restores local
 * Realm data from a Firestore snapshot. It makes sure a user record exists, hands the current
 * result sets to a single clearing transaction, then writes each recognised document in its own
 * transaction. After that it marks the backup flag and finishes the activity. Other kinds only
 * mark the flag and start a user-data fetch.
 */
package app.ui

import app.callback.Callback
import app.data.SyncTransaction
import com.google.gson.Gson
import app.typeref.TypeCapture

import com.garvotro.dayday.ActivityLogin
import com.garvotro.dayday.model.ItemTodo
import com.garvotro.dayday.model.ModelColorSetting
import com.garvotro.dayday.model.ModelComment
import com.garvotro.dayday.model.ModelContents
import com.garvotro.dayday.model.ModelTodo
import com.garvotro.dayday.model.ModelUser
import com.google.firebase.firestore.QuerySnapshot

import java.util.ArrayList

/**
 * For kind 0 the argument must be a QuerySnapshot. Every other kind ignores it, sets the backup flag
 * and fetches user data.
 */
class MigrateDataAction(val activity: ActivityLogin, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as QuerySnapshot
                // A null result means no local user for activity.userId, so SyncTransaction kind 1
                // runs first.
                val user = activity.realm.where(ModelUser::class.java).equalTo("userID", activity.userId).findFirst() as ModelUser?
                val todo = activity.realm.where(ModelContents::class.java).findAll()
                val memo = activity.realm.where(ModelComment::class.java).findAll()
                val color = activity.realm.where(ModelColorSetting::class.java).findAll()
                val scadule = activity.realm.where(ModelTodo::class.java).findAll()

                if (user == null) {
                    activity.realm.executeTransaction(SyncTransaction(activity, 1))
                }

                // Runs before any document is written, receiving the four result sets queried
                // above.
                activity.realm.executeTransaction(androidx.fragment.app.RestoreClearTransaction(todo, scadule, memo, color))

                // Each document is handled according to its id
                result.documents.forEach { document ->
                    when (document.id) {
                        "contents" -> {
                            activity.realm.executeTransaction(RealmTransactionWriter(document, activity, 0))
                        }
                        "comments" -> {
                            activity.realm.executeTransaction(RealmTransactionWriter(document, activity, 1))
                        }
                        "todo" -> {
                            activity.realm.executeTransaction(RealmTransactionWriter(document, activity, 2))
                            activity.realm.where(ModelTodo::class.java).sort("todoYearMonth").findAll().iterator().forEach {
                                // The anonymous subclass passes Gson the full generic type, so the
                                // list is decoded as ItemTodo elements.
                                val json: ArrayList<ItemTodo> = Gson().fromJson<ArrayList<ItemTodo>>((it as ModelTodo).todoTodoJson, object : TypeCapture<ArrayList<ItemTodo>>() {}.type)
                                json.forEach { item ->
                                    activity.realm.executeTransaction(androidx.fragment.app.f_2(10, it, item))
                                }
                            }
                        }
                        "colorTag" -> {
                            activity.realm.executeTransaction(SyncTransaction(document, 2))
                        }
                    }

                }

                // Reached only if every transaction above succeeded; an exception stops the flag
                // from being set and the activity from finishing.
                val sharedPreference = activity.getSharedPreferences("PREFERENCE_NAME", android.content.Context.MODE_PRIVATE)
                sharedPreference.edit().putBoolean("CheckDataBackUp", true).apply()
                activity.finish()
            }
            else -> {
                val sharedPreference = activity.getSharedPreferences("PREFERENCE_NAME", android.content.Context.MODE_PRIVATE)
                sharedPreference.edit().putBoolean("CheckDataBackUp", true).apply()
                // Here the flag is set before the fetch starts, whatever its outcome.
                AppUtils.fetchUserData(activity, Callback(activity, 1))
            }
        }
    }
}
