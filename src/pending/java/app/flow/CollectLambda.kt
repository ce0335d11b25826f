package app.flow

import app.collect.Collector
import kotlinx.coroutines.CoroutineScope

// Coroutine body that hands [action] to the flow of [value] and returns its result.
class CollectLambda(
    private val value: KotlinChecks,
    private val action: Collector
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Suspends until collection finishes, returning whatever collectIndexed yields.
        return value.flow.collectIndexed(action)
    }
}
