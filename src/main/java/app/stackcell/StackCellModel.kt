package app.stackcell

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import com.v2.ui.recyclerview.RecyclerStateStorage
import com.v2.ui.recyclerview.StateStorageProvider

/**
 * A cell that stacks its child cells in a nested list (bound to the cell_stack layouts).
 */
data class StackCellModel(
    val items: List<CellDescription>,
    private val cellDecoration: CellDecoration = EmptyCellDecoration,
    override val id: Any = LiveDataHasher.hashLiveDataValues(items)
) : CellModel, StateStorageProvider, CellDecoration by cellDecoration {

    /**
     * The nested list's scroll state (the cell binding saves it); kept out of equals and hashCode.
     */
    private val stateStorage: RecyclerStateStorage = RecyclerStateStorage()

    override fun getStateStorage(): RecyclerStateStorage = stateStorage
}
