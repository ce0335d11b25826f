/*
 * Runs as a suspend block that receives messages one at a time from the owner's queue and passes
 * each to the owner's consumer. It stops when the owner's remaining counter reaches zero.
 */
package app.datastore

import actor.ViewCategoryBinding
import channels.MessageQueue
import channels.ReceiveQueue
import checks.Preconditions
import scopes.ActorScope

import java.util.concurrent.atomic.AtomicInteger

class CounterLoopContinuation(
    private val owner: ViewCategoryBinding,
) : suspend (ActorScope) -> Unit {
    override suspend fun invoke(scope: ActorScope) {
        // Starting at zero fails this check. Starting at 3, three messages are received before
        // decrementAndGet returns 0.
        check((owner.remaining as AtomicInteger).get() > 0)

        // consume queued messages until the pending counter drops to zero
        do {
            Preconditions.ensureActive((owner.scope as ActorScope).context())

            @Suppress("UNCHECKED_CAST")
            val f = owner.consumer as suspend (Any?) -> Any?
            val queue: ReceiveQueue = owner.queue as MessageQueue
            val value = queue.receive()
            f(value)
        } while ((owner.remaining as AtomicInteger).decrementAndGet() != 0)
    }
}
