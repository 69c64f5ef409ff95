/*
 * Maps a RenleRaCellDto to a RenleRaItemViewType description. The product content is turned into
 * ProductData by productDataCreator, the navigation data becomes a click listener, and the
 * ProductAnalyticDataDto becomes a FeedAnalyticsHelper. Unlike the banner mappers, the analytics
 * provider here takes product analytic data rather than banner analytic data.
 */
package app.feed.cell

import app.renlera.RenleRaItemCellModel
import app.renlera.RenleRaItemViewType
import app.product.cell.ProductData
import com.obvevex.connection.responseclasses.home.dto.analytics.ProductAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.product.ProductCellDataDto
import com.obvevex.connection.responseclasses.home.dto.product.stretched.RenleRaCellDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper
import navigation.NavigationClickFactory

/**
 * analyticsHelperProvider has no default and comes after parameters that do. A caller that wants
 * to keep the defaults must therefore pass it as a named argument.
 */
class RenleRaCellMapper(
    private val navigationFactory: NavigationClickFactory,
    private val decorationConverter: CellDecorationConverter = CellDecorationConverter,
    private val productDataCreator: (ProductCellDataDto) -> ProductData = StretchedProductDataCreator,
    private val analyticsHelperProvider: (ProductAnalyticDataDto?) -> FeedAnalyticsHelper,
) : CellMapper<RenleRaCellDto> {

    /**
     * The default creator just forwards each ProductCellDataDto to ProductData.create, and it is
     * replaceable through the constructor.
     */
    private object StretchedProductDataCreator : (ProductCellDataDto) -> ProductData {
        override fun invoke(dto: ProductCellDataDto): ProductData {
            return ProductData.create(dto)
        }
    }

    override fun createViewItem(cell: RenleRaCellDto): CellDescription {
        val productData = productDataCreator(cell.cellData)
        val clickAction = navigationFactory.createClickListener(cell.navigationData)
        val analyticsHelper = analyticsHelperProvider(cell.analyticData)
        return CellDescription(
            RenleRaItemViewType,
            RenleRaItemCellModel(
                data = productData,
                clickListener = clickAction,
                cellDecoration = decorationConverter(cell.decoration),
                analyticsHelper = analyticsHelper
            )
        )
    }

}
