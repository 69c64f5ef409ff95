/*
 * Builds a product cell for the feed. ProductData.create turns the DTO's cell data into display
 * data, the navigation factory supplies the click, and the injected provider makes an analytics
 * helper. The finished model is handed to the sizer before it is wrapped in the cell description.
 */
package app.feed.cell

import android.view.ViewGroup
import app.ContextResources
import app.product.cell.ProductCellModel
import app.product.cell.ProductCellViewType
import app.product.cell.ProductData
import com.obvevex.connection.responseclasses.home.dto.analytics.ProductAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.product.ProductCellDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper
import navigation.NavigationClickFactory
import sizing.Sizer

/**
 * Maps a product DTO to a product cell as wide as its layout; the container's sizer then sets the
 * cell's size.
 */
class ProductCellConverter(
    private val navigatorFactory: NavigationClickFactory,
    private val sizer: Sizer,
    private val analyticsHelperProvider: (ProductAnalyticDataDto?) -> FeedAnalyticsHelper,
    private val resourceHelper: ContextResources,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<ProductCellDto> {
    /**
     * Width and height start as WRAP_CONTENT. apply runs sizer.size on the finished model and
     * returns that same model, so any size the sizer sets replaces these defaults. The provider
     * accepts null, but it is called only when analyticData is non-null.
     */
    override fun createViewItem(baseCell: ProductCellDto) = CellDescription(
        ProductCellViewType,
        ProductCellModel(
            data = ProductData.create(baseCell.cellData),
            width = ViewGroup.LayoutParams.WRAP_CONTENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
            clickListener = navigatorFactory.createClickListener(baseCell.navigationData),
            analyticsHelper = baseCell.analyticData?.let(analyticsHelperProvider),
            cellDecoration = cellDecorationConverter.convert(baseCell.decoration)
        ).apply(sizer::size)
    )
}
