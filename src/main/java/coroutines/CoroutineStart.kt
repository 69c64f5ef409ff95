package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Starts this coroutine as a _cancellable_ coroutine with exception handling.
 */
@InternalCoroutinesApi
public fun <T> (suspend () -> T).startCoroutineCancellable(
    completion: Continuation<T>
): Unit = runSafely(completion) {
    // The continuation is intercepted before resuming, so the first step runs on the context's
    // dispatcher and may be cancelled before it runs.
    createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
}

/**
 * Starts coroutine with receiver type [R] and result type [T] as a _cancellable_ coroutine with exception handling.
 */
@InternalCoroutinesApi
public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) = runSafely(completion) {
    // onCancellation is handed to the cancellable resume unchanged, and null means no handler.
    createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
}

/**
 * Resumes this continuation as a _cancellable_ coroutine.
 * A failure while doing so is delivered to [fatalCompletion] and rethrown.
 */
@InternalCoroutinesApi
public fun Continuation<Unit>.resumeCoroutineWithException(fatalCompletion: Continuation<*>): Unit = runSafely(fatalCompletion) {
    intercepted().resumeCancellableWith(Result.success(Unit))
}

/**
 * Runs [block]; a failure is delivered to [completion] and then rethrown.
 */
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        // The completion is resumed with the failure first, so whatever waits on it finishes.
        failCompletion(completion, e)
    }
}

private fun failCompletion(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    // The failure still reaches the caller after the completion has been resumed.
    throw e
}
