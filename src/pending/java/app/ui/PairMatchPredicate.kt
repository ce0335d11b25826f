/*
 * Two-argument predicate, true only when p1 equals left and p2 equals right.
 */
package app.ui

class PairMatchPredicate(
    private val left: ai.Entry,
    private val right: ai.Entry
) : (Any?, Any?) -> Boolean {
    override fun invoke(p1: Any?, p2: Any?): Boolean {
        return p1 == left && p2 == right
    }

}
