/*
 * Maps a basket response into a flat analytics model and then into the product shapes each
 * reporting channel expects. toAnalyticsModel runs first; the other functions read its list, so
 * their output depends on the prices, ids and coupons gathered there.
 */
package app.basket.analytics

import android.util.SparseArray
import com.elrino.reporter.GoogleAnalyticsProduct
import com.elrino.reporter.ReporterAdjustProduct
import com.obvevex.connection.responseclasses.home.dto.stack.StackCellDto
import com.v2.payment.basket.data.BasketResponse
import com.v2.payment.basket.model.BasketProductCellDto
import com.v2.payment.basket.model.PromotionCellDto
import com.v2.util.UserLoginManager

object BasketAnalyticsMapper {


/**
 * Null counts as not empty, so a missing response or cell list never marks the basket empty.
 */
private fun List<BasketItemAnalyticsModel>?.isPresentAndEmpty(): Boolean {
    return this != null && this.isEmpty()
}

/**
 * Built fresh for every product, so each product gets its own map holding just the user type.
 */
private fun buildUserTypeDimension(): SparseArray<String> {
    val map = SparseArray<String>(1)
    val userType = if (UserLoginManager.isLoggedIn()) "Member" else "Guest"
    // dimension 71 carries the user type
    map.put(71, userType)
    return map
}

fun toAnalyticsModel(response: BasketResponse?): BasketAnalyticsModel {
    // Only stack cells are read; within each stack the first promotion cell's selected promotion
    // is attached as coupon to every product cell of that stack, and the per-stack lists are then
    // flattened in order.
    val productDtoList: List<BasketItemAnalyticsModel>? =
        response?.let { response1 ->
            response1.getCells()?.let { cells ->
                cells
                    .filterIsInstance(StackCellDto::class.java)
                    .map { dto ->
                        val freeShippingModel = dto.cellData.cells
                            .filterIsInstance(PromotionCellDto::class.java)
                            .map { freeShippingDto ->
                                freeShippingDto.cellData.selectedPromotion
                            }
                            .firstOrNull()

                        return@map dto.cellData.cells
                            .filterIsInstance(BasketProductCellDto::class.java)
                            .map { productCellDto ->
                                val product = productCellDto.getCellData()
                                // first() throws if a product has no price details, which aborts
                                // the whole mapping.
                                val moneyModel = product.getPriceDetails().first()
                                BasketItemAnalyticsModel(
                                    productId = product.getProductId(),
                                    price = moneyModel.price,
                                    quantity = product.getAmount(),
                                    title = product.getTitle(),
                                    variant = product.getVariant(),
                                    couponId = freeShippingModel?.id?.toString(),
                                    couponName = freeShippingModel?.title
                                )
                            }
                    }
                    .flatten()
            }
        }

    // With no sticky price, totalPrice is an empty string rather than null.
    return BasketAnalyticsModel(
        list = productDtoList,
        totalPrice = response?.getStickyPrice()?.price?.toPlainString() ?: "",
        isBasketEmpty = productDtoList.isPresentAndEmpty()
    )
}

fun toAdjustProducts(listItems: List<BasketItemAnalyticsModel>?): List<ReporterAdjustProduct> {
    // Prices that do not parse as numbers are sent as zero; a null list gives an empty result.
    return listItems?.map { item ->
        ReporterAdjustProduct(
            item.price.toFloatOrNull() ?: 0f,
            item.quantity,
            item.productId.toString()
        )
    }.orEmpty()
}

fun toGoogleAnalyticsProducts(analyticsModel: BasketAnalyticsModel): List<GoogleAnalyticsProduct> {
    return analyticsModel.list?.map { item ->
        GoogleAnalyticsProduct(
            item.productId.toString(),
            item.title,
            item.price.toDoubleOrNull() ?: 0.0,
            item.quantity,
            item.variant?.replace(",", "/"),
            item.couponId,
            item.couponName,
            buildUserTypeDimension()
        )
    }.orEmpty()
}

fun joinProductIds(list: List<BasketItemAnalyticsModel>?): String {
    // Example: ids 12 and 34 give ";12,;34,"; a null list gives an empty string.
    return list
        ?.map { it.productId }
        ?.joinToString(",;", ";", ",")
        .orEmpty()
}
}
