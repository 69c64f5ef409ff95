package app.util.pool

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.internal.l0_2

/**
 * Wraps [flow] together with [context], returning it unchanged when it already is a
 * [StateFlowImpl] or [SharedFlowImpl].
 */
fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.ensureFlow(context)

/**
 * Invokes [block] with [value] without dispatching, with the thread context of [context]
 * installed for the duration of the call.
 */
suspend fun <T, V> withContextUndispatched(
    context: CoroutineContext,
    value: V,
    oldValue: Any? = l0_2.b(context),
    block: suspend (value: V) -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldState = l0_2.c(context, oldValue)
    // The finally restores the previous thread-context state whether block returns, suspends or
    // throws.
    try {
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(uCont, context))
    } finally {
        l0_2.a(context, oldState)
    }
}

/**
 * State and shared flow implementations come back unchanged; any other flow is wrapped with
 * context in an UndispatchedCollector.
 */
private fun <T> Flow<T>.ensureFlow(context: CoroutineContext): Flow<T> =
    when (this) {
        is StateFlowImpl<*> -> this
        is SharedFlowImpl<*> -> this
        else -> UndispatchedCollector(this, context)
    }
