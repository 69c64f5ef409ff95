package app.basket.seller

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BasketSellerCellType : CellType {

    override fun getLayoutId(): Int = R.layout.cell_basket_seller

    /**
     * The view type must differ from every other CellType shown in the same list.
     */
    override fun getViewType(): Int = 17

}
