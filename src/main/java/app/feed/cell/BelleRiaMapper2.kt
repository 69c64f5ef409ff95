/*
 * Maps a story cell DTO to a CellDescription of BelleRiaType that wraps an IdentifiedFeedCell. It
 * draws on three collaborators. The navigation factory turns the navigation data into a click
 * listener, the provider builds an analytics helper from the cell's analytic data, and the
 * converter turns the DTO decoration into a cell decoration.
 */
package app.feed.cell

import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.story.StoryV2CellDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper
import navigation.NavigationClickFactory
import belleria.IdentifiedFeedCell
import belleria.BelleRiaType

class BelleRiaMapper2(
    private val navigatorFactory: NavigationClickFactory,
    private val analyticsHelperProvider: (BannerAnalyticDataDto?) -> FeedAnalyticsHelper,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<StoryV2CellDto> {

    override fun createViewItem(cell: StoryV2CellDto): CellDescription {
        // The title is not shown directly; it goes into idSuffix.
        val title = cell.cellData.title
        val imageUrl = cell.cellData.imageUrl
        val navigationData = cell.navigationData
        val clickAction = navigatorFactory.createClickListener(navigationData)
        // The provider accepts a nullable analytic data object, so a cell without analytics still
        // gets a helper from it.
        val analyticHelper = analyticsHelperProvider(cell.analyticData)
        val cellDecoration = cellDecorationConverter.convert(cell.decoration)

        return CellDescription(
            BelleRiaType,
            IdentifiedFeedCell(
                image = imageUrl,
                idSuffix = title,
                clickListener = clickAction,
                cellDecoration = cellDecoration,
                helper = analyticHelper
            )
        )
    }
}
