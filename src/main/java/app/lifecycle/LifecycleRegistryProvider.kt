package app.lifecycle

import androidx.lifecycle.LifecycleRegistry

/**
 * Provides the [LifecycleRegistry] to use.
 */
interface LifecycleRegistryProvider {

    /**
     * @return Non-null value.
     */
    fun getLifecycleRegistry(): LifecycleRegistry
}
