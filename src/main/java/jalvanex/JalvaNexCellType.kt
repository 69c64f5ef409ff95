/*
 * Fixed list cell type: view type 17 with layout cell_campaign_coupon.
 */
package jalvanex

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object JalvaNexCellType : CellType {

    override val viewType: Int get() = 17

    override val layoutId: Int get() = R.layout.cell_campaign_coupon
}
