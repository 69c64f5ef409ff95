/*
 * Switches between a saved-card method and a new-card method. Selecting one clears installments,
 * hides 3-D Secure loading and clears the other method's selection. Deselecting only clears that
 * method's own selection.
 */
package app.payment.prepayment

import app.installment.CardSelectionViewModel
import app.checkout.di.CreditCardRepository
import app.factory.order.ThreeDSecureViewModel
import app.installment3.InstallmentRepository
import app.payment.installment.InstallmentViewModel
import java.util.concurrent.atomic.AtomicReference

class PaymentMethodSwitcher(
    private val installmentRepository: InstallmentRepository,
    private val threeDSecureRepository: ThreeDSecureViewModel,
    private val cardPointRepository: InstallmentViewModel
) {

    /**
     * Both lateinit repositories must be set through their setters before any select call.
     * Otherwise, reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var mobexCreditCardRepository: CardSelectionViewModel
    private lateinit var newCreditCardRepository: CreditCardRepository
    /**
     * Starts as null, so the first selection of either method always runs its switch steps.
     */
    private val selectedMethod = AtomicReference<PaymentMethod>()

    fun selectNewCreditCard(selected: Boolean) {
        if (selected) {
            // Selecting the method that is already current does nothing, so repeated callbacks do
            // not resubmit.
            if (selectedMethod.get() != PaymentMethod.NEW_CREDIT_CARD) {
                selectedMethod.set(PaymentMethod.NEW_CREDIT_CARD)

                mobexCreditCardRepository.clearSelection()
                installmentRepository.clearInstallments()

                threeDSecureRepository.hideLoading()

                newCreditCardRepository.submitPayment()
            }
        } else {
            // Deselecting does not change selectedMethod, so selecting this method again later
            // skips the switch steps.
            newCreditCardRepository.clearSelectionState()
        }
    }

    fun selectMobex(selected: Boolean) {
        if (selected) {
            if (selectedMethod.get() != PaymentMethod.MOBEX) {
                selectedMethod.set(PaymentMethod.MOBEX)

                cardPointRepository.reset()
                installmentRepository.clearInstallments()

                threeDSecureRepository.hideLoading()

                mobexCreditCardRepository.applySelectedCard()
                newCreditCardRepository.clearSelectionState()
            }
        } else {
            mobexCreditCardRepository.clearSelection()
        }
    }

    fun setMobexCreditCardRepository(mobexCreditCardRepository: CardSelectionViewModel) {
        this.mobexCreditCardRepository = mobexCreditCardRepository
    }

    fun setNewCreditCardRepository(newCreditCardRepository: CreditCardRepository) {
        this.newCreditCardRepository = newCreditCardRepository
    }

    enum class PaymentMethod {
        MOBEX, NEW_CREDIT_CARD,
    }

}
