/*
 * Realm transaction that changes one field of the referenced ModelUserSetting, chosen by kind, so
 * the write runs inside Realm's transaction. Kinds 0 to 3 cast to a non-null type and throw when
 * the holder is empty. Kinds 4 and 5 and every other kind use a safe call, so an empty holder
 * leaves them doing nothing; any kind above 5 sets showTotalTime to true.
 */
package app.ui

import com.garvotro.dayday.model.ModelUserSetting
import io.realm.Realm
import kotlin.jvm.internal.Ref

class UserSettingUpdater(
    private val kind: Int,
    private val modelUserSetting: Ref.ObjectRef<ModelUserSetting?>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        when(kind)
        {
            0->(modelUserSetting.element as ModelUserSetting).quickMenu=true
            1->(modelUserSetting.element as ModelUserSetting).showTextORIcon=false
            2->(modelUserSetting.element as ModelUserSetting).calendarTextSize=0
            3->(modelUserSetting.element as ModelUserSetting).showTextOrIconOR=0
            4->(modelUserSetting.element as ModelUserSetting?)?.showTextORIcon=false
            5->(modelUserSetting.element as ModelUserSetting?)?.showTotalTime=false
            else->(modelUserSetting.element as ModelUserSetting?)?.showTotalTime=true
        }

    }

}
