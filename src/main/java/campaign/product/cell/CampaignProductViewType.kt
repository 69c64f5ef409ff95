/*
 * Cell type tying view type 17 to the campaign product layout.
 */
package campaign.product.cell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CampaignProductViewType : CellType {
    override val viewType
        get() = 17

    override val layoutId: Int
        get() = R.layout.cell_campaign_product
}
