package basket3

import com.v2.payment.basket.data.SellerPromotionSelectedGift
import v8.c_2

/**
 * Both fields are private and default to null, so BasketRequest() carries neither.
 */
data class BasketRequest(
    @c_2("promotionId")
    private val promotionId: String? = null,
    @c_2("sellerPromotionSelectedGift")
    private val sellerPromotionSelectedGift: SellerPromotionSelectedGift? = null
)
