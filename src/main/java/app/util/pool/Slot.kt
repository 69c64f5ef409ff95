package app.util.pool

import kotlin.coroutines.Continuation

/**
 * Base class for slots handed out by [SlotPool].
 */
abstract class Slot<in S> {
    /**
     * Attempts to acquire the slot; returns true if it is now owned by the caller.
     */
    abstract fun tryAcquire(slots: S): Boolean

    /**
     * Returns the continuations to resume when the slot is released.
     */
    abstract fun takeWaiters(slots: S?): Array<Continuation<Unit>?>
}
