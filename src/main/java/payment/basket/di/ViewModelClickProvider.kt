/*
 * Returns a factory that gives each promotion its own PromotionDismissClickListener. Every
 * listener shares the same bottom sheet and PaymentPromotionViewModel.
 */
package payment.basket.di

import app.ClickAction
import app.basket.promotion2.PromotionDismissClickListener
import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment
import com.v2.payment.basket.model.Promotion
import payment.checkout2.PaymentPromotionViewModel

class ViewModelClickProvider {

    fun createClickListenerProvider(
        ralriToSelectionBottomSheetFragment: RalriToSelectionBottomSheetFragment,
        promotionSelectionViewModel: PaymentPromotionViewModel
    ): (Promotion) -> ClickAction = {
        PromotionDismissClickListener(
            it,
            ralriToSelectionBottomSheetFragment,
            promotionSelectionViewModel
        )
    }

}
