package app.basket.roller

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BasketProductRollerSliderCellType : CellType {
    /**
     * Fixed view type, always paired with the slider layout below.
     */
    override fun getViewType(): Int {
        return 17
    }

    override fun getLayoutId(): Int {
        return R.layout.cell_basket_product_roller_slider
    }
}
