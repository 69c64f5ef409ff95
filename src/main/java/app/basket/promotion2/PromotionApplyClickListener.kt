/*
 * When a promotion is tapped, this handler stores it on the shared payment object as the selected
 * discount coupon and marks that the choice came from the basket items screen. It then reloads the
 * basket with the promotion's id and closes the selection sheet.
 */
package app.basket.promotion2

import app.ClickAction
import basket3.BasketLoader
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment
import com.v2.payment.basket.model.Promotion

class PromotionApplyClickListener(
    private val promotion: Promotion,
    private val bottomSheet: RalriToSelectionBottomSheetFragment,
    private val dataController: BasketLoader,
    private val paymentObject: PaymentObject,
) : ClickAction {
    override fun onClick() {
        paymentObject.selectedDiscount = promotion.toDiscountCoupon()
        paymentObject.isDiscountSelectedFromBasketItemsFragment = true
        dataController.fetchBasket(promotion.id)
        bottomSheet.dismiss()
    }
}
