package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ChildLifecycleOwner : LifecycleOwner {

    private lateinit var lifecycleRegistryToManage: LifecycleRegistry
    private lateinit var lifecycleEventTransmitter: LifecycleEventForwarder

    /**
     * Factory to create child lifecycle owners.
     */
    companion object Factory {

        /**
         * Creates a new [ChildLifecycleOwner] based on given parent view lifecycle.
         * @param parentViewLifeCycle Lifecycle of the view using this newly created instance.
         */
        fun create(parentViewLifeCycle: Lifecycle): ChildLifecycleOwner {
            // The lateinit fields are only set here, so an instance built with the bare
            // constructor throws on first use.
            return ChildLifecycleOwner().apply {
                lifecycleRegistryToManage = LifecycleRegistry(this)
                // The forwarder writes into this same registry, so parent events drive this
                // owner's state while it is attached.
                lifecycleEventTransmitter = LifecycleEventForwarder(parentViewLifeCycle, lifecycleRegistryToManage)
            }
        }
    }

    /**
     * Attaches the event transmitter to the parent lifecycle.
     */
    fun attach() = lifecycleEventTransmitter.attachObserver()

    /**
     * Updates the lifecycle depending on the visibility state of view using this lifecycle owner.
     * It dispatches the needed lifecycle events as well.
     */
    fun updateForVisibility(visible: Boolean) {
        val event = if (visible) {
            lifecycleEventTransmitter.detachObserver()
            Lifecycle.Event.ON_PAUSE
        } else {
            lifecycleEventTransmitter.attachObserver()
            Lifecycle.Event.ON_RESUME
        }
        // Sent straight to the registry, whether or not the forwarder is attached.
        lifecycleRegistryToManage.handleLifecycleEvent(event)
    }

    /**
     * Typed as LifecycleRegistry rather than Lifecycle, so callers can push events into it.
     */
    override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistryToManage

}
