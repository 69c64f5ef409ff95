/*
 * Cell type tying the campaign show-more cell to its layout and to view type 17.
 */
package app.basket.campaign3

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BasketCampaignShowMoreType : CellType {
    override val layoutId: Int = R.layout.cell_basket_campaign_show_more
    override val viewType: Int = 17
}
