/*
 * Declares the list cell type for a product detail campaign item, giving its layout and view type.
 */
package app.product.campaign

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CampaignItemCellType : CellType {
    override val layoutId: Int get() = R.layout.cell_product_detail_campaign_item
    override val viewType: Int get() = 17
}
