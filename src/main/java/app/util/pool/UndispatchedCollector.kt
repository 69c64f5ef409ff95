/*
 * Wraps a FlowCollector so that each emit passes the value, the stored context, thread-context
 * elements computed once at construction, and a lambda forwarding to the wrapped collector to
 * withContextUndispatched.
 */
package app.util.pool

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

internal class UndispatchedCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {

    // Computed once and reused for every emission
    private val threadContext = threadContextElements(context)

    private val collectBlock: suspend (T) -> Unit = {
        collector.emit(it)
    }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadContext, collectBlock)
    }
}
