/*
 * Maps a HighlightCellDto to one HighlightCellType description. Its model carries two images, a
 * title, a subtitle and the shared click, analytics and decoration values. The factory turns the
 * navigation data into a click listener, and the injected provider turns the analytic data into a
 * helper. There is no branching, so each DTO yields exactly one cell.
 */
package app.feed.cell

import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.highlight.HighlightCellDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDescription
import feed.highlight.HighlightCellModel
import feed.highlight.HighlightCellType
import home2.CellMapper
import navigation.NavigationClickFactory

class HighlightCellMapper(
    private val navigationFactory: NavigationClickFactory,
    private val analyticsHelperProvider: (BannerAnalyticDataDto?) -> FeedAnalyticsHelper,
    private val decorationConverter: CellDecorationConverter = CellDecorationConverter,
) : CellMapper<HighlightCellDto> {
    override fun createViewItem(cell: HighlightCellDto): CellDescription {
        val cellData = cell.cellData
        val onClickListener = navigationFactory.createClickListener(cell.navigationData)
        val analyticsHelper = analyticsHelperProvider(cell.analyticData)
        val model = HighlightCellModel(
            imageFirst = cellData.image,
            imageSecond = cellData.smallImage,
            title = cellData.title,
            subtitle = cellData.subtitle,
            clickListener = onClickListener,
            cellDecoration = decorationConverter(cell.decoration),
            analyticsHelper = analyticsHelper
        )
        // The type and the model are returned as a pair, and the type chosen here decides how this
        // model is shown.
        return CellDescription(HighlightCellType, model)
    }

}
