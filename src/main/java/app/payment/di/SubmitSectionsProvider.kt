/*
 * Supplies a fixed section list, order summary then card point, built anew on each call.
 */
package app.payment.di

import app.di.order.ReturnFieldsProvider
import com.v2.payment.submit.model.PaymentSection

class SubmitSectionsProvider : ReturnFieldsProvider {
    override fun get(): List<PaymentSection> {
        return listOf(
            PaymentSection.ORDER_SUMMARY,
            PaymentSection.CARD_POINT
        )
    }
}
