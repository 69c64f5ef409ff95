/*
 * Feeds a different DTO into the same lifestyle cell type and model that LifestyleCellConverter
 * uses, so both show up as lifestyle cells. The field mapping repeats that converter's mapping one
 * for one.
 */
package app.feed.cell

import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.valdevan.ValdeVanCellDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper
import lifestyle.LifestyleCellModel
import lifestyle.LifestyleCellType
import navigation.NavigationClickFactory

/**
 * Maps a ValdeVan DTO, which carries the lifestyle cell's data (image, title, navigation, banner
 * analytics), to the lifestyle cell.
 */
class ValdeVanCellConverter(
    private val navigatorFactory: NavigationClickFactory,
    private val analyticsHelperProvider: (BannerAnalyticDataDto) -> FeedAnalyticsHelper,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<ValdeVanCellDto> {
    /**
     * Navigation data goes to the click factory without a null check. Analytics is built only when
     * analyticData is present and stays null otherwise. A change here does not reach
     * LifestyleCellConverter, which keeps its own copy of this mapping.
     */
    override fun createViewItem(baseCell: ValdeVanCellDto) = CellDescription(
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
