/*
 * Maps a ShowCaseCellDto to a ShowCaseCellType description holding the image URL, the title, a
 * title style, the click listener, the decoration and an analytics helper built from the cell's
 * banner analytic data.
 */
package app.feed.cell

import com.elrino.R
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.showcase.ShowCaseCellDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper
import navigation.NavigationClickFactory
import showcase.ShowCaseCellType
import showcase.ShowCaseItem

class ShowCaseCellMapper(
    private val navigationFactory: NavigationClickFactory,
    private val analyticsHelperProvider: (BannerAnalyticDataDto?) -> FeedAnalyticsHelper,
    private val decorationConverter: CellDecorationConverter = CellDecorationConverter,
) : CellMapper<ShowCaseCellDto> {

    override fun createViewItem(cell: ShowCaseCellDto): CellDescription {
        val cellData = cell.cellData
        val onClickAction = navigationFactory.createClickListener(cell.navigationData)
        val analyticsHelper = analyticsHelperProvider(cell.analyticData)
        return CellDescription(
            ShowCaseCellType,
            ShowCaseItem(
                imageUrl = cellData.imageUrl,
                title = cellData.title,
                index = R.style.ShowCaseCellTitle,
                clickListener = onClickAction,
                cellDecoration = decorationConverter(cell.decoration),
                analyticsHelper = analyticsHelper
            )
        )
    }

}
