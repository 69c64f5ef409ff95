/*
 * Builds the ordered list of sections for the payment submit screen.
 */
package payment.submit.di

import app.di.order.ReturnFieldsProvider
import app.installment3.InstallmentRepository
import com.v2.payment.submit.model.PaymentSection

class PaymentSubmitStepProvider(
    private val installmentRepository: InstallmentRepository
) : ReturnFieldsProvider {
    /**
     * Order summary and card point always come first; installment is added third only when
     * installments exist, giving two or three sections.
     */
    override fun get(): List<PaymentSection> {
        val sections = mutableListOf(
            PaymentSection.ORDER_SUMMARY,
            PaymentSection.CARD_POINT
        )
        if (!installmentRepository.hasNoInstallments()) {
            sections += PaymentSection.INSTALLMENT
        }
        return sections
    }
}
