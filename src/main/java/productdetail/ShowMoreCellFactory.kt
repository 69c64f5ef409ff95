package productdetail

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ShowMoreCellFactory: CellType {
    /**
     * This view type must differ from those of other cell types in the same list.
     */
    override fun getViewType(): Int = 17
    override fun getLayoutId(): Int = R.layout.cell_product_detail_campaign_show_more
}
