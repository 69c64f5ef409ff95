/*
 * Gson model of a basket entry. fixedPriceItems defaults to an empty list, whereas
 * fixedPricePromotionItems defaults to null and needs a null check.
 */
package app.payment.dto

import com.v2.model.RalriToItem
import com.google.gson.annotations.SerializedName

data class BasketItem(
        @SerializedName("fixedPriceItems")
        var fixedPriceItems: List<FixedPriceItem> = emptyList(),
        @SerializedName("fixedPricePromotionItems")
        var fixedPricePromotionItems: List<RalriToItem>? = null
)
