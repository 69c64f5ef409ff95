/*
 * Turns a campaign product DTO into a list cell description for the campaign product view type.
 * The first price detail becomes the formatted final price. A second price detail, when present,
 * supplies the discount title and the formatted initial price; with only one entry, both stay
 * null. The click listener is built from the DTO's navigation data, and decoration goes through
 * the converter, which defaults to the CellDecorationConverter object.
 */
package campaign.product.cell

import app.PriceFormatter
import app.feed.cell.CellDecorationConverter
import com.v2.campaign.model.CampaignProductCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper
import navigation.NavigationClickFactory

class CampaignProductCellMapper(
    private val navigatorFactory: NavigationClickFactory,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<CampaignProductCellDto> {

    override fun createViewItem(cell: CampaignProductCellDto): CellDescription {
        // Index 0 must exist, so an empty price details list throws IndexOutOfBoundsException
        // here.
        val finalPrice = cell.cellData.priceDetails[0]
        return CellDescription(
            cell = CampaignProductViewType, cellModel = CampaignProductCellModel(
                itemId = cell.cellData.id,
                title = cell.cellData.title,
                image = cell.cellData.image,
                finalPrice = PriceFormatter.formatPrice(finalPrice.price.toDouble()),
                clickListener = navigatorFactory.createClickListener(cell.navigationData),
                discountTitle = cell.cellData.priceDetails.getOrNull(1)?.description,
                initialPrice = cell.cellData.priceDetails.getOrNull(1)?.let {
                    PriceFormatter.formatPrice(
                        it.price.toDouble()
                    )
                },
                cellDecoration = cellDecorationConverter.convert(cell.decoration),
                expireDate = cell.cellData.expireDate
            )
        )
    }
}
