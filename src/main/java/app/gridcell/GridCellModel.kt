/*
 * Holds a list of nested cell descriptions with a span count for a grid cell, handing decoration
 * calls to the given cellDecoration.
 */
package app.gridcell

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellModel

data class GridCellModel(
    val items: List<CellDescription>,
    val spanCount: Int,
    val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * Hashed from both items and spanCount, so the id follows changes to either.
     */
    override val id: Int
        get() = LiveDataHasher.hashLiveDataValues(items, spanCount)
}
