/*
 * Fixed view type and layout shared by every basket campaign cell.
 */
package app.basket.campaign

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BasketCampaignCellType : CellType {
    override val viewType: Int
        get() = 17
    override val layoutId: Int
        get() = R.layout.cell_basket_campaign
}
