/*
 * Represents a sender parked in a channel's wait queue, carrying its element and suspended
 * continuation. A receiver first calls tryResumeSend and calls resumeSend only if that returns a
 * token, while a closed channel calls resumeClosed instead.
 */
package channels

import coroutines.ASSERTIONS_ENABLED
import coroutines.CancellableContinuation
import coroutines.RESUME_TOKEN
import coroutines.classSimpleName
import coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol
import kotlin.coroutines.resumeWithException

/**
 * A waiting sender: holds the element to send and the suspended continuation of the sender.
 */
internal open class SendElement<E>(
    private val element: E,
    @JvmField
    val continuation: CancellableContinuation<Unit>
) : SendOperation() {
    override val pollResult: E
        get() = element

    override fun resumeClosed(closed: Closed<*>) {
        continuation.resumeWithException(closed.sendException)
    }

    override fun tryResumeSend(idempotent: LockFreeLinkedListNode.b_2?): Symbol? {
        // A null from tryResume means the continuation was already resumed or cancelled, so the
        // claim fails and null is returned.
        val token = continuation.tryResume(Unit, idempotent?.desc) ?: return null
        if (ASSERTIONS_ENABLED && token !== RESUME_TOKEN) throw AssertionError()
        idempotent?.finishPrepare()
        return RESUME_TOKEN
    }

    override fun resumeSend() {
        continuation.completeResume(RESUME_TOKEN)
    }

    override fun toString(): String = "$classSimpleName@$hexAddress($pollResult)"
}
