/*
 * Cell type tying the price detail cell to its layout and to view type 43.
 */
package app.basket.price

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object StickyPriceDetailType : CellType {
    override val layoutId: Int = R.layout.cell_basket_sticky_view_detail
    override val viewType: Int = 43
}
