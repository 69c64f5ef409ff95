package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts coroutine immediately in the current thread until its first suspension point.
 */
@PublishedApi
@InternalCoroutinesApi
internal fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    // Debug probes may wrap the completion, and all later resumes go through the returned wrapper.
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        // Runs with the completion's thread context installed
        val context = completion.context
        // The completion's thread context elements are installed for the synchronous part, and
        // finally restores them even if the body throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(probeCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw before the first suspension completes the coroutine exceptionally instead of
        // escaping to the caller.
        probeCompletion.resumeWithException(e)
        return
    }
    // A suspended body resumes the completion itself later, so only a direct result is delivered
    // here.
    if (result !== COROUTINE_SUSPENDED)
        probeCompletion.resume(result as T)
}

/**
 * Starts coroutine with receiver type [R] and result type [T] undispatched until its first suspension point.
 */
@PublishedApi
@InternalCoroutinesApi
internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    // The steps match the receiverless version above.
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        // Runs with the completion's thread context installed
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, probeCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        probeCompletion.resumeWithException(e)
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        probeCompletion.resume(result as T)
}

/**
 * Starts an undispatched coroutine with given receiver and returns its result, or throws its exception.
 */
@InternalCoroutinesApi
public fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturnResult(receiver: R, block: suspend R.() -> T): Any? {
    var result: Any? = null
    try {
        // The body runs in the caller's frame without interception, and this coroutine is its
        // completion.
        result = block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the exception lets it take the same completion path as a normal result.
        result = CompletedExceptionally(e)
    }

    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // If children are still running, the caller suspends and the final state arrives later.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // The exception is rethrown with stack frames recovered from uCont.
    if (state is CompletedExceptionally) throw recoverStackTrace(state.cause, uCont)
    return state.unboxState()
}
