/*
 * Wraps a function reference described by the given arity, owner class, name, JVM signature and
 * flags. Its invoke builds a CompositeResponse from an id and the previous response.
 * CREATE_SEGMENT is the shared arity-2 instance.
 */
package app.channel

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference that builds the segment following [prev] on the same channel.
class CreateSegmentFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Long, CompositeResponse, CompositeResponse> {

    override fun invoke(id: Long, prev: CompositeResponse): CompositeResponse {
        val defaultSegment = ChannelSegments.DEFAULT_SEGMENT
        // prev.channel!! throws a NullPointerException when prev has no channel.
        return CompositeResponse(id, prev, prev.channel!!, 0)
    }

    companion object {
        @JvmField
        val CREATE_SEGMENT: CreateSegmentFunction = CreateSegmentFunction(
            2,
            ChannelSegments::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1
        )
    }
}
