package jalvanex

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object JalvaNexCellType : CellType {

    /**
     * Recycler view type id, paired with the cell_campaign_coupon layout.
     */
    override fun getViewType() = 17

    override fun getLayoutId() = R.layout.cell_campaign_coupon
}
