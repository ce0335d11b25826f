/*
 * Defers one of two actions until invoke is called; which constructor ran sets kind. Kind 0
 * completes a back-stack entry on an EntryState. Kind 1 asks the loader's annotation loader for
 * annotations of a message and returns them as a list.
 */
package app.callbacks

import deserialization.AnnotationLoader
import deserialization.MemberLoader
import loading.Components
import model.Declaration
import protocol.Message

class DeferredEntryAction : Function0<Any?> {
    val kind: Int
    val owner: Any?
    val flag: Boolean
    val state: Any?

    /** Completes [entry] on [listener]. */
    constructor(listener: EntryState, entry: BackStackEntry, flag: Boolean) {
        kind = 0
        owner = listener
        this.flag = flag
        state = entry
    }

    /** Loads the annotations of [state] for the loader's container; [flag] picks the loader method. */
    constructor(loader: MemberLoader, flag: Boolean, state: Message) {
        kind = 1
        owner = loader
        this.flag = flag
        this.state = state
    }

    /**
     * Kind 0 returns Unit; kind 1 always returns a list, never null.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (owner as EntryState).complete(state as BackStackEntry)
            Unit
        }
        else -> {
            val loader = owner as MemberLoader
            // A null container skips loading entirely and yields an empty list.
            val container = loader.containerOf(loader.context.owner as Declaration)
            val list = if (container != null) {
                val proto = state as Message
                val context = loader.context
                (
                    (
                        if (flag) {
                            ((context.components as Components).annotationLoader as AnnotationLoader)
                                .loadReceiverAnnotations(container, proto)
                        } else {
                            ((context.components as Components).annotationLoader as AnnotationLoader)
                                .loadAnnotations(container, proto)
                        }
                        ) as Iterable<*>
                    ).toList()
            } else {
                null
            }
            list ?: emptyList<Any?>()
        }
    }
}
