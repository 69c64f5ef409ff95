/*
 * Carries the JSON body for a basket load; both fields are optional, and they are private, so only
 * serialization and data-class equality read them.
 */
package basket3

import com.v2.payment.basket.data.SellerPromotionSelectedGift
import com.google.gson.annotations.SerializedName

data class BasketRequest(
    @SerializedName("promotionId")
    private val promotionId: String? = null,
    @SerializedName("sellerPromotionSelectedGift")
    private val sellerPromotionSelectedGift: SellerPromotionSelectedGift? = null
)
