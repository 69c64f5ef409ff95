/*
 * Cell type that binds promotion info cells to their layout and view type.
 */
package app.promotioninfo

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object PromotionInfoCellType : CellType {
    override val layoutId: Int = R.layout.cell_promotion_info
    override val viewType: Int = 17
}
