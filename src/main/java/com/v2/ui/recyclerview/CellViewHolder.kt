/*
 * Holds one data-bound cell view and gives it its own lifecycle, exposed through
 * ViewHolderLifeCycleManager and given the adapter's parent lifecycle on each bind. The adapter
 * calls it in this order: bind (onStart, then the model's onBind), attach (onResume), detach
 * (onDestroy), then unbind, which calls the model's onUnbind. An itemView that implements
 * LifecycleAwareView receives the separate lifecycleRegistry on bind and on unbind.
 */
package com.v2.ui.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.LifecycleRegistryProvider

/**
 * RecyclerView's View Holder.
 */
class CellViewHolder(
    private val binding: ViewDataBinding,
) : RecyclerView.ViewHolder(binding.root),
    LifecycleOwner,
    LifecycleRegistryProvider {

    /**
     * Cleared on unbind, so onUnbind runs once per bind.
     */
    private var cellModel: CellModel? = null
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val lifecycleManager = ViewHolderLifeCycleManager(this)

    override fun getLifecycleRegistry(): LifecycleRegistry = lifecycleRegistry

    override val lifecycle: Lifecycle
        get() = lifecycleManager.getLifecycle()


    fun bind(cellModel: CellModel, variableId: Int, lifecycleOwner: LifecycleOwner?) {
        this.cellModel = cellModel
        binding.setVariable(variableId, cellModel)
        // LiveData observed by the layout follows this holder's lifecycle, not the parent's
        // directly.
        binding.lifecycleOwner = this
        lifecycleManager.setParentLifecycle(lifecycleOwner?.lifecycle)
        lifecycleManager.onStart()
        cellModel.onBind()
        val view = itemView
        if (view is LifecycleAwareView) {
            view.onAttached(lifecycleRegistry)
        }
    }

    fun onViewAttached() {
        lifecycleManager.onResume()
    }

    fun onViewDetached() {
        lifecycleManager.onDestroy()
    }

    fun unbind() {
        this.cellModel?.onUnbind()
        this.cellModel = null
        val view = itemView
        if (view is LifecycleAwareView) {
            view.onDetached(lifecycleRegistry)
        }
    }
}
