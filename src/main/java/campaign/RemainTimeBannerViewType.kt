/*
 * Pairs the remaining-time banner cell with its view type id and layout.
 */
package campaign

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object RemainTimeBannerViewType : CellType {
    override val viewType: Int get() = 17
    override val layoutId: Int get() = R.layout.cell_campaign_remaintime_banner
}
