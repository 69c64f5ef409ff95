package com.v2.ui.recyclerview

internal class CellDescriptionDiffCallback : ItemComparator<CellDescription> {
    override fun areItemsTheSame(oldItem: CellDescription, newItem: CellDescription): Boolean {
        return oldItem.cellModel.isSameItem(newItem.cellModel)
    }

    override fun areContentsTheSame(oldItem: CellDescription, newItem: CellDescription): Boolean {
        // The cell and the whole model are compared, so a change to any model field is
        // reported as changed.
        return oldItem.cell == newItem.cell && oldItem.cellModel == newItem.cellModel
    }
}
