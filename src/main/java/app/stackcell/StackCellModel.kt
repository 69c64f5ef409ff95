package app.stackcell

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

/**
 * A cell that stacks its child cells in a nested list (bound to the cell_stack layouts).
 */
data class StackCellModel(
    val items: List<CellDescription>,
    private val cellDecoration: CellDecoration = EmptyCellDecoration,
    override val id: Any = LiveDataHasher.hashLiveDataValues(items)
) : CellModel, CellDecoration by cellDecoration
