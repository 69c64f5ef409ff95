/*
 * Turns basket stack cells into ClsFixedPriceItem objects. Each stack cell is scanned for a seller
 * cell, its promotion and bundle cells, and its product cells, and each product becomes one item
 * with the seller name, formatted prices, split variant specs and at most one promotion. Cells
 * come either from the provider, read on each getBasketItems call, or from a fresh BasketResponse
 * in mergeBasketItems, which keeps only items already in an earlier list.
 */
package basket.checkout

import com.elrino.R
import com.obvevex.connection.requestclasses.ClsSpec
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.connection.responseclasses.ClsFixedPriceItem
import com.obvevex.connection.responseclasses.home.dto.stack.StackCellDto
import com.v2.model.RalriToItem
import com.v2.payment.basket.data.BasketResponse
import com.v2.payment.basket.model.BasketBundleProductCellDto
import com.v2.payment.basket.model.BasketBundleProductDataDto
import com.v2.payment.basket.model.BasketProductCellDto
import com.v2.payment.basket.model.BasketProductDataDto
import com.v2.payment.basket.model.BasketSellerCellDto
import com.v2.payment.basket.model.BasketSellerDataDto
import com.v2.payment.basket.model.MineNorInfoCellDataDto
import com.v2.payment.basket.model.MineNorInfoCellDto
import app.ContextResources
import app.PriceFormatter
import extensions.orFalse

class BasketItemConverter(
    private val stackCellDtoProvider: () -> List<StackCellDto>?,
    private val resourceHelper: ContextResources
) {

    /**
     * Results follow the order of the stack cells, then the product cells inside each one; a null
     * list gives an empty list, and cells that are not products add nothing.
     */
    private fun createFixedPriceItems(stackCellDtoList: List<StackCellDto>?): List<ClsFixedPriceItem> {
        val resultList = mutableListOf<ClsFixedPriceItem>()
        stackCellDtoList?.forEach { stackCell ->
            val cells = stackCell.cellData.cells

            // Only the first seller cell is used, and every product in the same stack cell shares
            // it; with no seller cell the item's seller stays null.
            val seller = cells.find { it is BasketSellerCellDto } as? BasketSellerCellDto
            val promotions = cells.filterIsInstance<MineNorInfoCellDto>()
            val bundleProducts = cells.filterIsInstance<BasketBundleProductCellDto>()

            cells.forEach { cell ->
                if (cell is BasketProductCellDto) {
                    val productCell = cell
                    val productData = productCell.getCellData()
                    val associations = productData.getGiftIds()

                    // Match promotion and bundle cells by the ids linked to this product
                    val promotionCell =
                        promotions.find {
                            // A product whose gift ids are null matches nothing, because orFalse
                            // turns the null into false; when several cells match, the first one
                            // wins.
                            associations?.contains(it.cellData.id).orFalse()
                        }

                    val bundleProductCell =
                        bundleProducts.find {
                            associations?.contains(it.cellData.id).orFalse()
                        }

                    resultList.add(
                        createFixedPriceItem(
                            productData,
                            seller?.cellData,
                            promotionCell?.cellData,
                            bundleProductCell?.cellData
                        )
                    )
                }
            }
        }
        return resultList
    }

    private fun createFixedPriceItem(
        product: BasketProductDataDto,
        seller: BasketSellerDataDto?,
        promotion: MineNorInfoCellDataDto?,
        bundleProduct: BasketBundleProductDataDto?
    ): ClsFixedPriceItem {
        // The first price detail becomes the displayed price; with an empty list the formatter is
        // given null.
        val formattedPrice = resourceHelper.getFormattedString(
            R.string.turkish_currency_format,
            PriceFormatter.formatRawPrice(
                product.getPriceDetails().firstOrNull()?.price
            )
        )
        // The second price detail, when present, becomes the discounted price; with fewer than two
        // details it stays null.
        val formattedDiscountedPrice =
            product.getPriceDetails().getOrNull(1)?.let {
                resourceHelper.getFormattedString(
                    R.string.turkish_currency_format,
                    PriceFormatter.formatRawPrice(
                        it.price
                    )
                )
            }
        return ClsFixedPriceItem().apply {
            productId = product.getProductId()
            basketId = product.getBasketId().toLong()
            // A missing variant id becomes 0L, and this is the value mergeBasketItems compares.
            variantId = product.getVariantId() ?: 0L
            title = product.getTitle()
            thumbImageLink = product.getImage()
            setPriceDetails(product.getPriceDetails())
            amount = product.getAmount()
            remainingAmount = product.getRemainingAmount()
            salePrice = product.getSalePrice().toString()
            marketPrice = product.getMarketPrice()?.toString()
            price = formattedPrice
            discountedPrice = formattedDiscountedPrice
            city = product.getCity()
            setShippingArea(product.getShippingArea())
            setShippingText(product.getShippingText())
            this.seller = seller?.sellerName
            variantSpecs = parseVariantSpecs(product.getVariant())
            ralriTo = resolvePromotion(promotion, bundleProduct)
        }
    }

    private fun resolvePromotion(
        promotion: MineNorInfoCellDataDto?,
        bundleProduct: BasketBundleProductDataDto?
    ): RalriToItem? {
        // A promotion cell takes priority over a bundle cell. If the matched promotion cell has a
        // null promotionItem the result is null even when a bundle cell also matched, because the
        // bundle branch is never reached.
        return when {
            promotion != null -> mineNorItem(promotion)
            bundleProduct != null -> bundleProductPromotionItem(bundleProduct)
            else -> null
        }
    }

    /**
     * Builds the item from promotionItem, totalQuantity, promotionUsed and message; a null cell or
     * a null promotionItem gives null.
     */
    private fun mineNorItem(promotion: MineNorInfoCellDataDto?): RalriToItem? {
        if (promotion == null) return null
        val info = promotion.promotionItem ?: return null
        return RalriToItem(
            info,
            promotion.totalQuantity,
            promotion.promotionUsed,
            promotion.message
        )
    }

    private fun bundleProductPromotionItem(
        bundleProduct: BasketBundleProductDataDto?
    ): RalriToItem? {
        if (bundleProduct == null) return null
        val info = bundleProduct.promotionItem ?: return null
        return RalriToItem(
            info,
            bundleProduct.totalQuantity,
            bundleProduct.promotionUsed,
            bundleProduct.message
        )
    }

    /**
     * Splits on commas without trimming, so "Red, XL" gives two specs with values "Red" and " XL",
     * each with an empty name; a null spec gives null.
     */
    private fun parseVariantSpecs(spec: String?): Array<ClsSpec>? {
        return spec?.split(",")?.map { variant ->
            ClsSpec().apply {
                name = ""
                value = variant
            }
        }?.toTypedArray()
    }

    fun getBasketItems(): List<ClsBasketItem> {
        return createFixedPriceItems(stackCellDtoProvider.invoke())
    }

    fun mergeBasketItems(
        basketItemsBeforeMergeBasket: List<ClsBasketItem>,
        basketResponse: BasketResponse
    ): List<ClsBasketItem> {
        // Cells that are not StackCellDto are dropped; a null cell list yields no items.
        val stackCellDtoList = basketResponse.getCells()?.mapNotNull { it as? StackCellDto }
        val items = createFixedPriceItems(stackCellDtoList)
        val resultList = mutableListOf<ClsBasketItem>()
        // Keeps the earlier list's order. An earlier item stays only if the new response has a
        // product with the same productId and variantId, and it is replaced by that new item.
        // Unmatched earlier items are dropped, new products missing from the earlier list are not
        // added, and an earlier item listed twice yields the match twice.
        basketItemsBeforeMergeBasket.forEach { basketItem ->
            val item = items.find { productItem ->
                productItem.productId == basketItem.productId &&
                        productItem.variantId == basketItem.variantId
            }
            item?.let {
                resultList.add(it)
            }
        }
        return resultList
    }
}
