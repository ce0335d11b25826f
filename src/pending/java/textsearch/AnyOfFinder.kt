/*
 * Finds the first occurrence, at or after a start index, of any of several characters or strings
 * in a text, and reports it as an index and a match length. The same function object can instead
 * forward to an element visitor. findOccurrence does the search, and invoke routes to it or to the
 * visitor by kind.
 */
package textsearch

import core.FieldPair
import visitors.ElementVisitor
import visitors.VisitContext

class AnyOfFinder(
    val kind: Int,
    val data: Any?,
    val ignoreCase: Boolean
) : Function2<Any?, Any?, Any?> {

    fun findOccurrence(startIndex: Int, text: CharSequence): FieldPair<Int, Int>? {
        when (kind) {
            0 -> {
                val charArray = data as CharArray
                val index: Int = indexOfAnyChar(startIndex, text, ignoreCase, charArray)
                return if (index < 0) null else FieldPair(index, 1)
            }
            else -> {
                val strings = data as List<String>
                var found: FieldPair<Int, String>? = null
                // A single case-sensitive string takes the direct indexOf search; every other case
                // scans position by position.
                if (!ignoreCase && strings.size == 1) {
                    val string: String = strings.first()
                    val index: Int = text.indexOf(string, startIndex)
                    if (index >= 0) {
                        found = FieldPair(index, string)
                    }
                } else {
                    // A negative start is raised to 0, and the range includes text.length so an
                    // empty string can match at the end.
                    val indices: IntProgression = (startIndex.coerceAtLeast(0)..text.length)
                    if (text is String) {
                        for (index in indices) {
                            // At each position the list order decides, not the length: with
                            // strings ab and abc, text xabc and start 0, the scan stops at index 1
                            // with ab and returns (1, 2).
                            val match = strings.firstOrNull {
                                regionMatchesString(0, index, it.length, it, text, ignoreCase)
                            }
                            if (match != null) {
                                found = FieldPair(index, match)
                                break
                            }
                        }
                    } else {
                        for (index in indices) {
                            val match = strings.firstOrNull {
                                regionMatchesChars(it, 0, text, index, it.length, ignoreCase)
                            }
                            if (match != null) {
                                found = FieldPair(index, match)
                                break
                            }
                        }
                    }
                }
                // report the match position together with the length of the matched string
                return if (found == null) null else FieldPair(found.first, found.second.length)
            }
        }
    }

    override fun invoke(p: Any?, q: Any?): Any? {
        when (kind) {
            0 -> {
                val text = p as CharSequence
                // The second argument is the start index, narrowed from any Number to Int.
                return findOccurrence((q as Number).toInt(), text)
            }
            1 -> {
                val text = p as CharSequence
                return findOccurrence((q as Number).toInt(), text)
            }
            else -> {
                val element = p as ElementVisitor
                return element.visit(q as VisitContext)
            }
        }
    }
}
