/*
 * Cell type for the empty campaign cell, with fixed view type 17 and its layout resource.
 */
package campaign.cell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CampaignEmptyCellType : CellType {
    override val viewType: Int get() = 17
    override val layoutId: Int get() = R.layout.cell_campaign_empty
}
