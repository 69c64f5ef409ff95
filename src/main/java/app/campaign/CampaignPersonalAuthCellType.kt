/*
 * Ties the personal-auth cell to its layout resource and a fixed view type for the recycler list.
 */
package app.campaign

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CampaignPersonalAuthCellType : CellType {
    override val layoutId: Int
        get() = R.layout.cell_campaign_personal_auth
    override val viewType: Int
        get() = 17
}
