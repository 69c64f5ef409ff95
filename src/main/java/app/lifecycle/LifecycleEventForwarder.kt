package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry

/**
 * Transmit lifecycle events passed by [lifecycleSource] lifecycle as long as the observer is attached.
 */
class LifecycleEventForwarder(
    private val lifecycleSource: Lifecycle,
    private val lifecycleRegistryTarget: LifecycleRegistry
) {
    /**
     * One observer instance is kept so removeObserver matches the one added; adding it replays
     * events up to the source's current state.
     */
    private val observer = LifecycleEventObserver { _, event ->
        lifecycleRegistryTarget.handleLifecycleEvent(
            event
        )
    }

    /**
     * Start receiving events from [lifecycleSource]
     */
    fun attachObserver() = lifecycleSource.addObserver(observer)

    /**
     * Stops receiving events from [lifecycleSource]
     */
    fun detachObserver() = lifecycleSource.removeObserver(observer)
}
