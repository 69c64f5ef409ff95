/*
 * Registers the collection cell with view type 17 and the cell_collection layout.
 */
package collection.cell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CollectionCellViewType : CellType {
    override val viewType: Int get() = 17

    override val layoutId: Int get() = R.layout.cell_collection
}
