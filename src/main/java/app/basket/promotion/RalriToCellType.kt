/*
 * Pairs the basket promotion cell with the fixed view type 17 and the cell_basket_promotion
 * layout.
 */
package app.basket.promotion

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object RalriToCellType : CellType {
    override val viewType: Int
        get() = 17
    override val layoutId: Int
        get() = R.layout.cell_basket_promotion
}
