/*
 * Maps a campaigns response into one full-page stacked cell per page view. The cell dispatcher
 * builds each page's items, and each page is drawn on a white background.
 */
package campaign.di

import app.ColorProvider
import app.ColoredBackgroundSetter
import campaignpage.PageView
import app.stackcell.StackCellModel
import app.stackcell.StackFullPageCellLayoutSpec
import com.elrino.R
import com.v2.campaign.model.CampaignsResponse
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import home2.CellDispatcher

class CampaignViewPagerCellFactory(
    private val cellFactory: CellDispatcher,
) {
    private fun buildSection(it: PageView, id: Int): CellDescription {
        return CellDescription(
            StackFullPageCellLayoutSpec,
            StackCellModel(it.cells.filterNotNull().mapNotNull(cellFactory::createViewItem),
                id = id,
                cellDecoration = CellBackgroundDecoration(ColoredBackgroundSetter(ColorProvider.FromResource(R.color.white)))
            )
        )
    }

    fun buildCells(value: CampaignsResponse?): List<CellDescription> {
        // A null response or null pageViews gives an empty list, and each section's id is its
        // position, so the first page gets id 0.
        return value?.pageViews.orEmpty()
            .mapIndexed { i, it -> buildSection(it, i) }
    }
}
