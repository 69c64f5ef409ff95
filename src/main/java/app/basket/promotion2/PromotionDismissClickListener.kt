/*
 * When a promotion is tapped, this handler passes it to the payment promotion view model and then
 * closes the selection sheet.
 */
package app.basket.promotion2

import app.ClickAction
import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment
import com.v2.payment.basket.model.Promotion
import payment.checkout2.PaymentPromotionViewModel

class PromotionDismissClickListener(
    private val promotion: Promotion,
    private val bottomSheet: RalriToSelectionBottomSheetFragment,
    private val promotionSelectionViewModel: PaymentPromotionViewModel,
) : ClickAction {
    override fun onClick() {
        promotionSelectionViewModel.onPromotionClicked(promotion)
        bottomSheet.dismiss()
    }
}
