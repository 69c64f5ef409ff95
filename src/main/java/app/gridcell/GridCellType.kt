/*
 * Describes the grid cell by its layout and view type, reached only through the shared instance.
 */
package app.gridcell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

class GridCellType private constructor() : CellType {

    override val layoutId: Int get() = R.layout.cell_grid

    override val viewType: Int get() = 17

    companion object {

        val instance: GridCellType = GridCellType()
    }
}
