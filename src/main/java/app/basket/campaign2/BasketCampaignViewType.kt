/*
 * Binds basket campaign cells to their item layout under view type 17.
 */
package app.basket.campaign2

import com.elrino.R
import com.v2.ui.recyclerview.CellType

internal object BasketCampaignViewType : CellType {
    override val layoutId = R.layout.cell_basket_campaign_item
    override val viewType = 17
}
