package loyalty.cell

import com.elrino.R

import com.v2.ui.recyclerview.CellType

object LoyaltyProductCellType : CellType {

    override fun getViewType(): Int {
        // Fixed view type; keep it distinct from other cell types in the same adapter.
        return 17
    }

    override fun getLayoutId(): Int {
        return R.layout.cell_product_loyalty
    }
}
