/*
 * Maps an ImageCellDto to a CardImageCellType description whose model holds only the image URL
 * plus the usual click listener, analytics helper and converted decoration. Each call builds a new
 * listener and helper from that cell's own navigation and analytic data.
 */
package app.feed.cell

import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.image.ImageCellDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDescription
import app.feed.cell2.CardImageCellType
import app.feed.cell2.ImageCellModel
import home2.CellMapper
import navigation.NavigationClickFactory

class ImageCellMapper(
    private val navigationFactory: NavigationClickFactory,
    private val analyticsHelperProvider: (BannerAnalyticDataDto?) -> FeedAnalyticsHelper,
    private val decorationConverter: CellDecorationConverter = CellDecorationConverter,
) : CellMapper<ImageCellDto> {
    override fun createViewItem(cell: ImageCellDto): CellDescription {
        val cellData = cell.cellData
        val onClickListener = navigationFactory.createClickListener(cell.navigationData)
        val analyticsHelper = analyticsHelperProvider(cell.analyticData)
        // Only imageUrl is read from cellData. Any other fields the DTO carries do not reach the
        // model.
        return CellDescription(
            CardImageCellType,
            ImageCellModel(
                itemImage = cellData.imageUrl,
                clickListener = onClickListener,
                cellDecoration = decorationConverter(cell.decoration),
                analyticsHelper = analyticsHelper
            )
        )
    }
}
