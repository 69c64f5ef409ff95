package app.util.pool

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.StateFlow

/**
 * A pool that hands out reusable slots and keeps track of the active allocation count.
 */
abstract class SlotPool<S : Slot<*>> {
    /**
     * Stays null until the first allocate, which creates room for 2 slots.
     */
    private var slots: Array<S?>? = null
    private var size: Int = 0
    /**
     * Where the circular search starts; reset to 0 once the pool is empty.
     */
    private var nextIndex: Int = 0
    private var allocatedCountState: AllocatedCountState? = null

    /**
     * Allocates a slot from the pool, creating new storage if necessary.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun allocate(): S {
        var countState: AllocatedCountState? = null
        val acquired: S = synchronized(this) {
            var currentSlots = slots ?: createSlots(2).also { slots = it }
            // Doubles capacity when every slot is taken, e.g. 2 → 4 → 8, keeping existing slots at
            // their indices.
            if (size >= currentSlots.size) {
                val newSize = currentSlots.size * 2
                val newSlots: Array<S?> = currentSlots.copyOf(newSize)
                slots = newSlots
                currentSlots = newSlots
            }
            var index = nextIndex
            var slot: S
            // Scans circularly from nextIndex and creates slots lazily in empty positions until
            // one accepts this pool.
            do {
                var candidate = currentSlots[index]
                if (candidate == null) {
                    candidate = createSlot()
                    currentSlots[index] = candidate
                }
                slot = candidate
                index++
                if (index >= currentSlots.size) index = 0
            } while (!(slot as Slot<SlotPool<S>>).tryAcquire(this))
            nextIndex = index
            size++
            countState = allocatedCountState
            slot
        }
        // The count changes outside the lock, so observers never run while the pool monitor is
        // held.
        countState?.add(1)
        return acquired
    }

    /**
     * Returns the state holding the current allocated slot count, created lazily.
     */
    fun observeAllocatedCount(): StateFlow<Int> = synchronized(this) {
        // The first caller seeds the state with the current size.
        allocatedCountState ?: AllocatedCountState(size).also { allocatedCountState = it }
    }

    /**
     * Releases a slot back into the pool and resumes the continuations it hands back.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun release(slot: S) {
        var countState: AllocatedCountState? = null
        var waiters: Array<Continuation<Unit>?>
        synchronized(this) {
            size--
            countState = allocatedCountState
            if (size == 0) nextIndex = 0
            waiters = (slot as Slot<SlotPool<S>>).takeWaiters(this)
        }
        // Waiters resume outside the lock, so their code never runs while the pool monitor is
        // held.
        for (waiter in waiters) waiter?.resume(Unit)
        countState?.add(-1)
    }

    protected abstract fun createSlots(initialSize: Int): Array<S?>
    protected abstract fun createSlot(): S
}
