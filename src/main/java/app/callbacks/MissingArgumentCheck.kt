/*
 * Returns as a Boolean whether a key is absent from the captured Bundle, for whatever key name it
 * is invoked with; both caseId branches run the same containsKey test.
 */
package app.callbacks

import android.os.Bundle

class MissingArgumentCheck(private val caseId: Int, private val bundle: Bundle) : Function1<Any?, Any?> {

    fun isMissing(argName: String): Boolean {
        val obj: Boolean

        when (caseId) {
            0 -> obj = !bundle.containsKey(argName)
            else -> obj = !bundle.containsKey(argName)
        }
        return obj
    }

    override operator fun invoke(p1: Any?): Any? {
        val obj: Boolean

        when (caseId) {
            0 -> {
                // A non-String argument makes this cast throw ClassCastException.
                obj = isMissing(p1 as String)
            }

            else -> {
                obj = isMissing(p1 as String)
            }
        }
        return obj
    }
}
