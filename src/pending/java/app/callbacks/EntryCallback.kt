/*
 * Kind 0 sets both BooleanRefs and then passes the entry, flag and deque to NavController.n. Other
 * kinds only check that the argument is a TypeRefiner, call compute on first and return null.
 */
package app.callbacks

import androidx.navigation.NavController
import kotlin.jvm.internal.Ref
import refinement.TypeRefiner
import types.TypeHolder

class EntryCallback(
    val first: Any?,
    val second: Any?,
    val navController: Any?,
    val flag: Boolean,
    val options: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?): Any? = when (kind) {
        0 -> {
            val entry = o1 as BackStackEntry
            (first as Ref.BooleanRef).element = true
            (second as Ref.BooleanRef).element = true
            (navController as NavController).n(entry, flag, options as ArrayDeque<Any?>)
            Unit
        }
        else -> {
            o1 as TypeRefiner
            (first as TypeHolder).compute()
            null
        }
    }
}
