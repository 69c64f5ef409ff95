/*
 * A cell model that holds a list of child cell descriptions, with optional decoration and optional
 * pager snapping. Decoration calls are delegated to cellDecoration. Each instance owns its own
 * RecyclerStateStorage, and its id is a hash of the items, recomputed on every access.
 */
package roller

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import com.v2.ui.recyclerview.RecyclerStateStorage
import com.v2.ui.recyclerview.StateStorageProvider

data class RollerCellModel(
    val items: List<CellDescription>,
    private val cellDecoration: CellDecoration = EmptyCellDecoration,
    val enablePagerSnap: Boolean = false
) : CellModel, StateStorageProvider, CellDecoration by cellDecoration {

    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode and copy; a
     * copy gets a fresh, empty storage.
     */
    private val stateStorage: RecyclerStateStorage = RecyclerStateStorage()

    override fun getStateStorage(): RecyclerStateStorage = stateStorage

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(items)
    /**
     * Uses the data class hashCode, which is built from items, cellDecoration and enablePagerSnap.
     */
    fun toKey(): String = hashCode().toString()
}
