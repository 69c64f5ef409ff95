/*
 * Rewrites the selection flags in coupon info to match a promotion id at position 0 only; any
 * other position gets the input back unchanged.
 */
package payment.checkout2

import app.checkout.di2.CouponInfo
import com.v2.payment.basket.model.Promotion

class PromotionSelectionMapper {
    fun withPromotionSelection(position: Int, promotionId: Int?, couponInfo: CouponInfo?): CouponInfo? {
        return if (position == 0) {
            couponInfo?.copy(couponItems = buildPromotionsWithSelection(promotionId, couponInfo))
        } else {
            couponInfo
        }
    }

    private fun buildPromotionsWithSelection(promotionId: Int?, couponInfo: CouponInfo?): List<Promotion>? {
        // A null id keeps the existing flags; otherwise id 2 over items [1, 2] marks only item 2
        // as selected.
        return if (promotionId != null) {
            couponInfo?.couponItems?.map { it.copy(isSelected = it.id == promotionId) }
        } else {
            couponInfo?.couponItems
        }
    }
}
