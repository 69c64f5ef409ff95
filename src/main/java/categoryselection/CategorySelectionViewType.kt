package categoryselection

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CategorySelectionViewType : CellType {
    override fun getViewType(): Int {
        // Must not clash with any other cell type's view type used in the same adapter.
        return 17
    }

    override fun getLayoutId(): Int {
        return R.layout.cell_category_selection
    }
}
