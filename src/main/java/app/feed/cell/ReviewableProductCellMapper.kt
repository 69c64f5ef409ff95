/*
 * Maps a ReviewableProductCellDto to a ReviewableProductCellType description built around a
 * ProductDetailCellModel. There are three actions on the model. The product click comes from the
 * navigation factory, while the make-review and about-item actions come from injected providers
 * keyed by the product's data. Rating and review counts are copied straight from the DTO.
 */
package app.feed.cell

import app.ClickAction
import com.obvevex.connection.responseclasses.home.dto.product.reviewable.ReviewableProductCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper
import navigation.NavigationClickFactory
import productdetail.cells.ProductDetailCellModel
import productdetail.cells.ReviewableProductCellType

/**
 * makeReviewListenerProvider receives the product id and sale code. aboutItemListenerProvider
 * receives the id alone.
 */
class ReviewableProductCellMapper(
    private val navigatorFactory: NavigationClickFactory,
    private val makeReviewListenerProvider: (Int, String) -> ClickAction,
    private val aboutItemListenerProvider: (Int) -> ClickAction,
    private val decorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<ReviewableProductCellDto> {
    override fun createViewItem(cell: ReviewableProductCellDto): CellDescription {
        // This listener is built from navigationData and becomes productClickListener. The review
        // and about-item actions do not use it.
        val onClick = navigatorFactory.createClickListener(cell.navigationData)
        val cellData = cell.cellData
        // cellData.id feeds the model and both listener providers. firstReviewRateMessageVisible
        // is passed on as hasReviewableProduct.
        val model = ProductDetailCellModel(
            productId = cellData.id,
            productImage = cellData.imageUrl,
            hasReviewableProduct = cellData.firstReviewRateMessageVisible,
            ratingCount = cellData.rateAverage,
            myCommentsCount = cellData.totalReviewCount,
            productClickListener = onClick,
            makeReviewListener = makeReviewListenerProvider(cellData.id, cellData.saleCode),
            aboutItemListener = aboutItemListenerProvider(cellData.id),
            cellDecoration = decorationConverter(cell.decoration)
        )
        return CellDescription(ReviewableProductCellType, model)
    }
}
