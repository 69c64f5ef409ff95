/*
 * Links the roller slider cell to its layout through a fixed view type.
 */
package app.basket.roller

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BasketProductRollerSliderCellType : CellType {
    override val viewType: Int get() {
        return 17
    }

    override val layoutId: Int get() {
        return R.layout.cell_basket_product_roller_slider
    }
}
