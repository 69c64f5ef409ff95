/*
 * Maps a campaign countdown banner DTO to a CellDescription. The remaining time becomes an
 * absolute end time, the navigation data becomes a click listener, and the Sizer may resize the
 * model before it is paired with RemainTimeBannerViewType.
 */
package campaign

import android.view.ViewGroup
import app.feed.cell.CellDecorationConverter
import com.v2.campaign.model.CampaignRemainTimerBannerCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper
import navigation.NavigationClickFactory
import sizing.Sizer

class CampaignRemainTimeBannerCellFactory(
    private val navigatorFactory: NavigationClickFactory, private val sizer: Sizer = Sizer.Default,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<CampaignRemainTimerBannerCellDto> {

    override fun createViewItem(cell: CampaignRemainTimerBannerCellDto) = CellDescription(
        RemainTimeBannerViewType,
        CampaignRemainTimeBannerCellModel(
            System.currentTimeMillis() + cell.cellData.remainingTime,
            cell.cellData.image,
            navigatorFactory.createClickListener(cell.navigationData),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            cellDecorationConverter.convert(cell.decoration)
        ).apply(sizer::size)
    )

}
