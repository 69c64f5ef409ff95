package keyvalue

import app.cells.CopyableKeyValueCell
import app.cells.CopyableKeyValueCellType
import com.v2.ui.recyclerview.CellAdapter
import com.v2.ui.recyclerview.CellDescription

/**
 * Builds a [CellAdapter] from a list of [CopyableKeyValueCell] models.
 *
 * Each model is wrapped in a [CellDescription] using [CopyableKeyValueCellType]
 * and handed to the adapter via [CellAdapter.setItems].
 */
object CellModelListMapper {
    fun toRecyclerModels(modelList: List<CopyableKeyValueCell>): CellAdapter {
        // Every model gets the same cell type. An empty list gives an adapter with no items.
        val cellDescriptions = modelList.map { model ->
            CellDescription(CopyableKeyValueCellType, model)
        }
        // Each call builds a new adapter rather than updating an existing one.
        return CellAdapter().apply { setItems(cellDescriptions) }
    }
}
