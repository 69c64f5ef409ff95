/*
 * Feeds a list of CellDescription items to a RecyclerView and diffs updates through
 * CellDescriptionDiffCallback. Each item's cell.layoutId is its view type, and the factory
 * inflates that view type as a layout resource. The holder binds cellModel under the data-binding
 * variable id cell.viewType. Window attach and detach events are forwarded to the holder, and a
 * detach also unbinds it.
 */
package com.v2.ui.recyclerview

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

open class CellAdapter(
    private val viewHolderFactory: CellViewHolderFactory = CellViewHolderFactory,
) : ListAdapter<CellDescription, CellViewHolder>(ComparatorDiffCallback(CellDescriptionDiffCallback())) {

    /**
     * Read only in onBindViewHolder, so changing it affects only holders bound afterwards.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    public override fun getItem(position: Int): CellDescription {
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item.cellModel, item.cell.viewType, lifecycleOwner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        return viewHolderFactory.createViewHolder(parent, viewType)
    }

    override fun onViewAttachedToWindow(holder: CellViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttached()
    }

    override fun onViewDetachedFromWindow(holder: CellViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetached()
        holder.unbind()
    }

    fun setItems(items: List<CellDescription>) {
        submitList(items)
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).cell.layoutId
    }
}
