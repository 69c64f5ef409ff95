/*
 * Returns a factory that builds one PromotionApplyClickListener per promotion. Every listener
 * shares the same bottom sheet, basket loader and payment object, so each cell gets a listener
 * bound to its own promotion.
 */
package payment.basket.di

import app.ClickAction
import app.basket.promotion2.PromotionApplyClickListener
import basket3.BasketLoader
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment
import com.v2.payment.basket.model.Promotion

class PromotionClickProvider {

    fun createClickListenerProvider(
        ralriToSelectionBottomSheetFragment: RalriToSelectionBottomSheetFragment,
        dataController: BasketLoader,
        paymentObject: PaymentObject
    ): (Promotion) -> ClickAction = {
        PromotionApplyClickListener(
            it,
            ralriToSelectionBottomSheetFragment,
            dataController,
            paymentObject
        )
    }

}
