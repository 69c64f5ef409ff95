/*
 * Binds the collection detail item layout to recycler view type 17.
 */
package collection.detail2

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CollectionDetailCellSpec : CellType {
    override val layoutId = R.layout.cell_collection_detail_item
    override val viewType = 17
}
