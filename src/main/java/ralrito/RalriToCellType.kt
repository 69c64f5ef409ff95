/*
 * Registers the promotion selection cell layout under view type 17.
 */
package ralrito

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object RalriToCellType : CellType {
    override val layoutId = R.layout.cell_basket_promotion_selection
    override val viewType = 17
}
