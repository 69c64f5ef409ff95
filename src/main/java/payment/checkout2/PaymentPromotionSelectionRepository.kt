/*
 * Holds the promotion list derived from coupon info, tracks which entry is selected and mirrors
 * that selection into the payment request. Selecting a promotion snapshots the current list,
 * rewrites the selection flags, then passes the new id and the snapshot to the step navigator.
 */
package payment.checkout2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkout.di2.CouponInfo
import app.checkout.di2.PaymentRequest
import app.payment.inject2.PaymentStepNavigator
import com.v2.payment.basket.model.Promotion
import extensions.doOnNext
import extensions.mapLiveData

class PaymentPromotionSelectionRepository(
    couponInfo: LiveData<CouponInfo>,
    private val paymentService: PaymentStepNavigator,
    private val paymentRequest: PaymentRequest
) {
    /**
     * Each list mapped from coupon info also passes through updatePromotionSelection, so the
     * request's promotion id follows it.
     */
    private val promotions = couponInfo
        .mapLiveData(CouponPromotionsMapper)
        .doOnNext { updatePromotionSelection(it) } as MutableLiveData<List<Promotion>?>

    // Keeps the request's promotion id in sync with the currently selected promotion
    private fun updatePromotionSelection(items: List<Promotion>?) {
        paymentRequest.promotionId = items?.firstOrNull { it.isSelected }?.id
    }

    /**
     * Copies every element so the snapshot passed to the navigator keeps the flags from before the
     * change.
     */
    private fun clonePromotions(): List<Promotion>? = promotions.value?.map { it.copy() }

    private fun setSelectedPromotion(promotion: Promotion) {
        // Flags only entries whose id matches: selecting id 2 in ids [1, 2, 3] leaves just 2
        // selected, and an unknown id clears every flag.
        promotions.setValue(promotions.value?.map { it.copy(isSelected = it.id == promotion.id) }?.toList())
    }

    fun getPromotions(): LiveData<List<Promotion>?> = promotions

    val selectedPromotion: Promotion?
        get() = promotions.value?.firstOrNull { it.isSelected }

    val selectedPromotionId: Int?
        get() = selectedPromotion?.id

    fun selectPromotion(selectedPromotion: Promotion) {
        // Nothing to do when the promotion is already the requested one
        if (paymentRequest.promotionId == selectedPromotion.id) return
        val previousPromotions = clonePromotions()
        setSelectedPromotion(selectedPromotion)
        paymentService.selectDiscount(promotionId = selectedPromotion.id, promotions = previousPromotions)
    }

    private object CouponPromotionsMapper : Function1<CouponInfo?, List<Promotion>?> {
        override fun invoke(couponInfo: CouponInfo?): List<Promotion>? = couponInfo?.couponItems
    }
}
