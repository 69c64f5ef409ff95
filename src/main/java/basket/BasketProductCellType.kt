package basket

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BasketProductCellType : CellType {
    override fun getViewType(): Int {
        // View type 17 is paired with the cell_basket_product layout below.
        return 17
    }

    override fun getLayoutId(): Int {
        return R.layout.cell_basket_product
    }
}
