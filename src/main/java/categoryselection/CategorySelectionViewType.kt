package categoryselection

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * Identifies category selection cells to the list adapter by a fixed view type number and their
 * layout.
 */
object CategorySelectionViewType : CellType {
    override val viewType: Int get() {
        return 17
    }

    override val layoutId: Int get() {
        return R.layout.cell_category_selection
    }
}
