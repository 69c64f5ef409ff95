/*
 * Turns a slider's item DTOs into recycler cell descriptions, one basket product roller cell per
 * item, in list order. Each item's price list sets the price fields. The first entry is the shown
 * price, and a second entry, when present, marks the item as discounted and supplies the
 * discounted price and percentage. Click actions come from the injected providers: add-to-basket
 * receives the slider id and title, delete receives only the id, and item click receives only the
 * title.
 */
package app.basket.roller2

import app.ContextResources
import cymedex.CymeDexAddClickListener
import cymedex.CymeDexNavigateClickListener
import cymedex.CymeDexRemoveClickListener
import com.elrino.R
import com.v2.model.PriceDetail
import com.v2.payment.basket.model.CymeDexItemDto
import com.v2.ui.recyclerview.CellDescription

class CymeDexItemMapper(
    private val addToBasketClickListenerProvider: (CymeDexItemDto, String, String) -> CymeDexAddClickListener,
    private val deleteClickListenerProvider: (CymeDexItemDto, String) -> CymeDexRemoveClickListener,
    private val itemClickListenerProvider: (CymeDexItemDto, String) -> CymeDexNavigateClickListener,
    private val resourceHelper: ContextResources
) {
    fun mapToCells(sliderId: String, sliderTitle: String, items: List<CymeDexItemDto>?): List<CellDescription> {
        // A null or empty list yields no cells instead of an error.
        if (items.isNullOrEmpty()) return emptyList()
        return items.map { item ->
            CellDescription(
                cell = CymeDexViewType,
                cellModel = BasketProductRollerCellModel(
                    itemId = item.id.toString(),
                    sliderId = sliderId,
                    variantId = item.variantId,
                    deleteAvailable = item.deleteAvailable,
                    itemImage = item.imageUrl,
                    hasDiscount = hasMultiplePrices(item.priceDetails),
                    discountRatio = formatDiscount(item.priceDetails),
                    discountPrice = getSecondPrice(item.priceDetails),
                    price = getFirstPrice(item.priceDetails),
                    description = item.title,
                    cargoType = item.cargoType,
                    hasVariant = item.hasVariant,
                    cargoInfo = item.cargoInfo,
                    addToBasketClickListener = addToBasketClickListenerProvider.invoke(item, sliderId, sliderTitle),
                    deleteClickListener = deleteClickListenerProvider.invoke(item, sliderId),
                    itemClickListener = itemClickListenerProvider.invoke(item, sliderTitle),
                    resourceHelper = resourceHelper
                )
            )
        }
    }

    private fun hasMultiplePrices(priceDetails: List<PriceDetail>) = priceDetails.size >=2

    /**
     * Every item must carry at least one price entry, because an empty list makes this index
     * throw.
     */
    private fun getFirstPrice(priceDetails: List<PriceDetail>) = priceDetails[0].price

    /**
     * getOrNull gives null for single-price items, so hasDiscountPrice stays false for them.
     */
    private fun getSecondPrice(priceDetails: List<PriceDetail>) = priceDetails.getOrNull(1)?.price

    private fun formatDiscount(priceDetails: List<PriceDetail>): String? {
        val discountValue = priceDetails.getOrNull(1)?.discountValue
        // A missing or empty discountValue gives null; a value such as "20" is passed to
        // percentage_format.
        return if (discountValue.isNullOrEmpty()) null
        else resourceHelper.getFormattedString(R.string.percentage_format, discountValue)
    }
}
