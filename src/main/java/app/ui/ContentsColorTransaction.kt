/*
 * Writes a color name onto a content row inside a Realm write transaction and flags it with
 * contUpdatedTwo.
 */
package app.ui

import com.garvotro.dayday.FragmentMemo
import com.garvotro.dayday.main.FragmentMainRenew
import com.garvotro.dayday.model.ModelContents
import io.realm.Realm
import kotlin.jvm.internal.Ref

class ContentsColorTransaction(val contents: ModelContents, val name: Ref.ObjectRef<String>, val index: Int)
    : Realm.Transaction {

    override fun execute(realm: Realm) {
        when (index) {
            0 -> {
                val notifyItemChanged = FragmentMemo.notifyItemChanged
            }
            else -> {
                val notifyItemChanged = FragmentMainRenew.notifyItemChanged
            }
        }
        // The name is read from the shared reference when execute runs, not when the transaction
        // is built.
        contents.contColorName = name.element
        contents.contUpdatedTwo = true
    }
}
