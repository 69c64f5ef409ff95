/*
 * Exposes the repository's promotion list to the UI as an emptiness flag and a single cell model,
 * and forwards clicks to the repository after reporting them.
 */
package payment.checkout2

import app.basket.promotion.RalriToCell
import app.base.BaseViewModel
import app.factory.reporting.PaymentAnalyticsReporter
import com.v2.payment.basket.model.Promotion
import extensions.mapLiveData

class PaymentPromotionViewModel(
    private val paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository,
    private val ralriToCellModelConverter: RalriToCellModelConverter,
    private val paymentAnalyticsHelper: PaymentAnalyticsReporter
) : BaseViewModel() {

    private val promotions = paymentPromotionSelectionRepository.getPromotions()
    /**
     * False for both a null and an empty list.
     */
    val hasPromotions = promotions.mapLiveData(PromotionsNotEmptyMapper)
    val cellModel = promotions.mapLiveData<List<Promotion>?, RalriToCell?> {
        ralriToCellModelConverter.generateCellModel(it)
    }

    fun onPromotionClicked(selectedPromotion: Promotion) {
        // Tracking runs before the repository call, so it fires even when the repository ignores a
        // click on the promotion already chosen.
        paymentAnalyticsHelper.trackDiscountChanged()
        paymentPromotionSelectionRepository.selectPromotion(selectedPromotion)
    }

    private object PromotionsNotEmptyMapper : (List<Promotion>?) -> Boolean {
        override fun invoke(promotions: List<Promotion>?): Boolean = !promotions.isNullOrEmpty()
    }
}
