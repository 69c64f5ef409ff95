/*
 * Defines the queue-node contract each waiting send implements, so channel code can poll, resume,
 * close or discard senders the same way.
 */
package channels

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol

internal abstract class SendOperation : LockFreeLinkedListNode() {
    abstract val pollResult: Any?
    abstract fun tryResumeSend(idempotent: LockFreeLinkedListNode.b_2?): Symbol?
    abstract fun resumeSend()
    abstract fun resumeClosed(closed: Closed<*>)
    open fun handleUndelivered() {}
}
