package channels

import coroutines.CancellableContinuation
import kotlinx.coroutines.internal.callUndeliveredElement

/**
 * [SendElement] that passes its element to [onUndeliveredElement] when it is removed without being delivered.
 */
internal class SendElementWithUndeliveredHandler<E>(
    element: E,
    continuation: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElement<E>(element, continuation) {
    override fun remove(): Boolean {
        if (!super.remove()) return false
        handleUndelivered()
        return true
    }

    override fun handleUndelivered() {
        onUndeliveredElement.callUndeliveredElement(pollResult, continuation.context)
    }
}
