package com.v2.ui.recyclerview

internal class CellDescriptionDiffCallback : ItemComparator<CellDescription> {
    override fun areItemsTheSame(oldItem: CellDescription, newItem: CellDescription): Boolean {
        return oldItem.cellModel.isSameItem(newItem.cellModel)
    }

    override fun areContentsTheSame(oldItem: CellDescription, newItem: CellDescription): Boolean {
        // Only the cell and the model id are compared, so a change to other model fields alone is
        // reported as unchanged.
        return oldItem.cell == newItem.cell && oldItem.cellModel.id == newItem.cellModel.id
    }
}
