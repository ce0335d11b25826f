package app.transaction

import android.widget.EditText
import com.garvotro.dayday.ActivityWelcome
import com.garvotro.dayday.model.ModelUserSetting
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * The first-run setup's save (kind 6): the picked pay type, its unit text and the entered unit price
 * go into the user setting; without a stored setting a new one is stored.
 */
class SettingTransaction(
    private val setting: ModelUserSetting?,
    private val activity: ActivityWelcome,
    private val unit: Ref.ObjectRef<String>,
    private val kind: Int,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val target = setting ?: ModelUserSetting()
        target.defaultType = activity.selectedType
        target.defaultTypeSelf = unit.element
        target.defaultPrice = (activity.binding.etPrice as EditText).text.toString()
        if (setting == null) {
            realm.insertOrUpdate(target)
        }
    }
}
