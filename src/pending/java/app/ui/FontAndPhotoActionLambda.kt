// The part of FontAndPhotoActionLambda (src/main/java/app/ui/FontAndPhotoActionLambda.kt) that is not app code:
// the kotlinx.coroutines flow-invariant fold step (SafeCollector's context check) R8 merged in as its last kind.
// The favourite-font toggle (kind 0) and the photo filter (kind 1) are built from the main file.
import coroutinecontext.ContextElement
import coroutines.CoroutineJob
import coroutines.CoroutineJobKey
import coroutines.JobSupportImpl
import coroutines.ParentHandle
import flow.SafeFlowCollector
import flowscope.ScopedJob


                /**
                 * One fold step over an emission's context. index is the running result, and each
                 * element is compared with the element that the collector's collectContext holds
                 * under the same key.
                 */
                val index = p1 as Int
                val e = p2 as ContextElement
                val key = e.key
                val collectorJob =
                    (target as SafeFlowCollector).collectContext.get(key)
                /**
                 * For any key other than the job key, an identical element adds one and any other
                 * element gives Integer.MIN_VALUE.
                 */
                if (key !== CoroutineJobKey.KEY) {
                    return if (e !== collectorJob) Integer.MIN_VALUE else index + 1
                }
                val expectedChild = collectorJob as CoroutineJob?
                var actualParent = e as CoroutineJob?
                var unwrapped: CoroutineJob? = null
                /**
                 * Walks up from the emitting job through ScopedJob wrappers by way of their parent
                 * handles. It stops at the expected job or at the first job that is not a
                 * ScopedJob, and a missing parent ends the walk with null. Each ScopedJob passed
                 * through must be a JobSupportImpl.
                 */
                while (true) {
                    if (actualParent == null) break
                    if (actualParent === expectedChild || actualParent !is ScopedJob) {
                        unwrapped = actualParent
                        break
                    }
                    actualParent =
                        (JobSupportImpl.PARENT_HANDLE.get(actualParent as JobSupportImpl) as ParentHandle?)?.parent
                }
                /**
                 * A different job throws IllegalStateException. A match adds one, unless both
                 * sides are null, in which case index is returned unchanged. Example: with
                 * expected job J, an emission from a ScopedJob whose parent is J gives index + 1.
                 */
                return if (unwrapped !== expectedChild) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $unwrapped, expected child of $expectedChild.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                    )
                } else {
                    if (expectedChild != null) index + 1 else index
                }
