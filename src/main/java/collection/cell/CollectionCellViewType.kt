package collection.cell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CollectionCellViewType : CellType {
    /**
     * Fixed view type id, paired with the cell_collection layout below.
     */
    override fun getViewType(): Int = 17

    override fun getLayoutId(): Int = R.layout.cell_collection
}
