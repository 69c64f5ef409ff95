/*
 * onStart, onResume and onDestroy each record the holder's wanted state in currentState. Each then
 * writes to the registry either that state or the parent's lower state. An observer on the parent
 * calls syncState on every parent event to apply the same cap again.
 */
package com.v2.ui.recyclerview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.LifecycleRegistryProvider
import java.lang.ref.WeakReference

/**
 * Drives a view holder's lifecycle registry and keeps its state from going above
 * the state of the parent lifecycle.
 */
internal class ViewHolderLifeCycleManager(viewHolderLifecycleRegistryOwner: LifecycleRegistryProvider) {

    /**
     * Held weakly, so the manager does not keep the holder alive; once it is collected,
     * dispatchState does nothing.
     */
    private val parentLifecycleOwnerRef = WeakReference(viewHolderLifecycleRegistryOwner)
    private var currentState = Lifecycle.State.CREATED
    private var parentLifecycle: Lifecycle? = null
    private val parentObserver = ParentLifecycleObserver(this)

    init {
        dispatchState(currentState)
    }

    private fun isParentResumed(): Boolean {
        // With no parent set, the holder counts as resumed and follows its own state.
        return parentLifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: true
    }

    private fun syncState() {
        val parentState = parentLifecycle!!.currentState
        // CREATED means not started or already torn down, so parent events change nothing.
        if (currentState == Lifecycle.State.CREATED) {
            //Redundant destroy flow
            return
        }
        // Example: the holder is RESUMED and the parent drops to STARTED, so STARTED is
        // dispatched; when the parent resumes, RESUMED is restored.
        if (!parentState.isAtLeast(currentState)) {
            //if parent is not visible dispatch parent state
            dispatchState(parentState)
        } else {
            dispatchState(currentState)
        }
    }

    private fun dispatchState(state: Lifecycle.State) {
        parentLifecycleOwnerRef.get()?.getLifecycleRegistry()?.currentState = state
    }

    fun getLifecycle(): Lifecycle {
        return parentLifecycleOwnerRef.get()!!.getLifecycleRegistry()
    }

    fun onResume() {
        currentState = Lifecycle.State.RESUMED
        if (isParentResumed()) {
            dispatchState(currentState)
        } else {
            dispatchState(parentLifecycle!!.currentState)
        }
    }

    fun onDestroy() {
        // Drops to CREATED rather than DESTROYED, so a later onStart can raise the registry again.
        currentState = Lifecycle.State.CREATED
        dispatchState(currentState)
        parentLifecycle?.removeObserver(parentObserver)
    }

    fun onStart() {
        currentState = Lifecycle.State.STARTED
        if (isParentResumed()) {
            dispatchState(currentState)
        } else {
            dispatchState(parentLifecycle!!.currentState)
        }
    }

    fun setParentLifecycle(parent: Lifecycle?) {
        // Detaching from the old parent first keeps a single parent driving syncState.
        parentLifecycle?.removeObserver(parentObserver)
        parentLifecycle = parent
        parentLifecycle?.addObserver(parentObserver)
    }

    private class ParentLifecycleObserver(manager: ViewHolderLifeCycleManager) :
        LifecycleEventObserver {

        /**
         * Weak, so the parent's observer list does not keep the manager alive; events after
         * collection are ignored.
         */
        private val managerRef = WeakReference(manager)
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            val manager = managerRef.get() ?: return
            manager.syncState()
        }
    }
}
