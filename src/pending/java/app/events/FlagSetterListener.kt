/*
 * Sets a shared boolean flag to true when the event equals EventKind.FLAG_SET, returns null for
 * every event, and resets nothing.
 */
package app.events

import app.events.context.EventContext
import app.events.core.Event
import app.events.core.EventKind
import app.events.listener.EventListener
import app.events.listener.EventResult
import kotlin.jvm.internal.Ref

class FlagSetterListener(val flag: Ref.BooleanRef) : EventListener {
    override fun onEvent(event: Event, context: EventContext): EventResult? {
        if (event == EventKind.FLAG_SET) {
            flag.element = true
        }

        return null
    }

    override fun reset() {
    }
}
