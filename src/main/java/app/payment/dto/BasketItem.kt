package app.payment.dto

import com.v2.model.RalriToItem
import v8.c_2

/**
 * fixedPriceItems defaults to an empty list and fixedPricePromotionItems to null.
 */
data class BasketItem(
        @c_2("fixedPriceItems")
        var fixedPriceItems: List<FixedPriceItem> = emptyList(),
        @c_2("fixedPricePromotionItems")
        var fixedPricePromotionItems: List<RalriToItem>? = null
)
