/*
 * Checks the security code of the selected stored card, but only lets it block submission while a
 * card is selected and 3-D Secure is loading.
 */
package payment.submit.di

import app.factory.order.ThreeDSecureViewModel
import app.installment.CardSelectionViewModel
import app.payment.screen.ScreenValidator
import app.provider.module.CardValidator

class MobexCardValidator(
    private val threeDSecureRepository: ThreeDSecureViewModel,
    private val mobexCreditCardRepository: CardSelectionViewModel,
    private val creditCardInformationHelper: CardValidator
) : ScreenValidator {

    /**
     * A null hasSelectedCard value counts as no selection.
     */
    private fun isThreeDSecureRequired(): Boolean {
        return mobexCreditCardRepository.hasSelectedCard.value == true &&
                threeDSecureRepository.isLoading()
    }

    override fun isValid(): Boolean {
        val securityCode =
            mobexCreditCardRepository.getSecurityCode()
        val cardNumber =
            mobexCreditCardRepository.selectedCardNumber
        val isValidSecurityCode =
            creditCardInformationHelper.isValidSecurityCode(cardNumber, securityCode)

        // The code is checked on every call, but an invalid one fails only in the required case.
        if (isThreeDSecureRequired() && !isValidSecurityCode) {
            // postValue sets the value asynchronously, so observers see the CVV field shown after
            // this call returns false.
            mobexCreditCardRepository.cvvVisible.postValue(true)
            return false
        }
        return true
    }
}
