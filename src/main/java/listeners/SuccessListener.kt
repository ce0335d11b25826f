package listeners

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to a function. The id names the call site only.
 */
class SuccessListener(
    private val id: Int,
    private val callback: (Any?) -> Any?,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
