/*
 * Handles a message together with an optional cause, acting only on p_2 messages. It passes either
 * the given cause or a new CancellationException to b0 on the message's b, and INSTANCE is one
 * shared instance of arity 2.
 */
package app.datastore

import app.datastore.p_2
import app.datastore.q_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/** message 가 cancel 시 pending transform 을 CancellationException 으로 unblock. */
class MessageCancelHandler : Lambda<Unit>, Function2<q_2, Throwable?, Unit> {
    constructor(arity: Int) : super(arity)

    override fun invoke(msg: q_2, cause: Throwable?) {
        if (msg is p_2) {
            val ex = cause ?: CancellationException(
                "DataStore scope was cancelled before updateData could complete"
            )
            (msg.b as ak.r_2).b0(ex)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = MessageCancelHandler(2)
    }
}
