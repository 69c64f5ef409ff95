/*
 * Turns one BelleRiaDto into a feed CellDescription and picks one of two banner kinds depending on
 * whether a title is present. The click listener, analytics helper and decoration are all built
 * before the branch. Both cell kinds therefore get the same three values and differ only in the
 * cell type and in whether a title is attached.
 */
package app.feed.cell

import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.story.BelleRiaDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDescription
import feed.cells.ImageCell
import feed.cells.MiniBannerCellType
import feed.cells.MiniImageBannerCellType
import feed.cells.TitledImageCell
import home2.CellMapper
import navigation.NavigationClickFactory

class BelleRiaMapper(
    private val navigatorFactory: NavigationClickFactory,
    private val analyticsHelperProvider: (BannerAnalyticDataDto?) -> FeedAnalyticsHelper,
    private val decorationConverter: CellDecorationConverter = CellDecorationConverter,
) : CellMapper<BelleRiaDto> {

    override fun createViewItem(cell: BelleRiaDto): CellDescription {
        val title = cell.cellData.title
        val imageUrl = cell.cellData.imageUrl
        val clickListener = navigatorFactory.createClickListener(cell.navigationData)
        val analyticsHelper = analyticsHelperProvider(cell.analyticData)
        val decoration = decorationConverter(cell.decoration)
        // A null title gives MiniImageBannerCellType with an ImageCell. Any other title gives
        // MiniBannerCellType with a TitledImageCell. Note that the titled model takes the
        // analytics helper under the name helper, not analyticsHelper.
        return if (title == null) {
            CellDescription(
                MiniImageBannerCellType,
                ImageCell(
                    image = imageUrl,
                    clickListener = clickListener,
                    cellDecoration = decoration,
                    analyticsHelper = analyticsHelper
                )
            )
        } else {
            CellDescription(
                MiniBannerCellType,
                TitledImageCell(
                    image = imageUrl,
                    title = title,
                    clickListener = clickListener,
                    cellDecoration = decoration,
                    helper = analyticsHelper
                )
            )
        }
    }
}
