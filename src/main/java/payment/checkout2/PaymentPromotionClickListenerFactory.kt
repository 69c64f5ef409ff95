/*
 * Builds a function that, given a promotion list, creates a PromotionSelectionClickListener bound
 * to the supplied PaymentFragment on each call.
 */
package payment.checkout2

import app.basket.promotion.PromotionSelectionClickListener
import com.v2.payment.basket.model.Promotion
import com.v2.payment.v2.PaymentFragment

object PaymentPromotionClickListenerFactory {
    fun createPromotionClickListener(paymentFragment: PaymentFragment): (List<Promotion>) -> PromotionSelectionClickListener =
        { items -> PromotionSelectionClickListener(items, paymentFragment) }
}
