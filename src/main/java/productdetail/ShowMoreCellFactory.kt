/*
 * Gives the show-more cell's fixed view type and layout for the recycler view.
 */
package productdetail

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ShowMoreCellFactory: CellType {
    override val viewType: Int get() = 17
    override val layoutId: Int get() = R.layout.cell_product_detail_campaign_show_more
}
