/*
 * Implemented by item views that need the holder's lifecycle registry; CellViewHolder calls
 * onAttached on bind and onDetached on unbind.
 */
package com.v2.ui.recyclerview

import androidx.lifecycle.Lifecycle

interface LifecycleAwareView {

    fun onAttached(lifecycle: Lifecycle)

    fun onDetached(lifecycle: Lifecycle)
}
