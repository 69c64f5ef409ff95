/*
 * Builds the lifestyle cell from the DTO's image URL, title, navigation data and decoration, and
 * attaches an analytics helper made by the injected provider. ValdeVanCellConverter produces the
 * same model and cell type from its own DTO.
 */
package app.feed.cell

import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.lifestyle.LifestyleCellDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper
import lifestyle.LifestyleCellModel
import lifestyle.LifestyleCellType
import navigation.NavigationClickFactory

/**
 * Maps a lifestyle DTO (image and title) to a lifestyle cell; analytics only when the cell has analytic data.
 */
class LifestyleCellConverter(
    private val navigatorFactory: NavigationClickFactory,
    private val analyticsHelperProvider: (BannerAnalyticDataDto) -> FeedAnalyticsHelper,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<LifestyleCellDto> {
    /**
     * A click listener is always created because navigationData goes to the factory without a null
     * check. The analytics provider runs only for non-null analyticData; otherwise the model gets
     * a null helper.
     */
    override fun createViewItem(baseCell: LifestyleCellDto) = CellDescription(
        LifestyleCellType,
        LifestyleCellModel(
            image = baseCell.cellData.imageUrl,
            title = baseCell.cellData.title,
            clickListener = navigatorFactory.createClickListener(baseCell.navigationData),
            cellDecoration = cellDecorationConverter.convert(baseCell.decoration),
            analyticsHelper = baseCell.analyticData?.let(analyticsHelperProvider)
        )
    )
}
