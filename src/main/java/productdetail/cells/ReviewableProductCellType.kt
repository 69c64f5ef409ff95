package productdetail.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

internal object ReviewableProductCellType : CellType {
    /**
     * Cells of this type inflate cell_reviewable_product.
     */
    override fun getViewType(): Int = 17

    override fun getLayoutId(): Int = R.layout.cell_reviewable_product
}
