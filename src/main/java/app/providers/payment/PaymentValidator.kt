/*
 * Lets a payment screen pass only when the card form validates and the agreement check holds;
 * because of &&, validateChecked runs only after the card form passes.
 */
package app.providers.payment

import app.checkout.di.CardInputViewModel
import app.payment.screen.ScreenValidator
import loyalty.agreement.LoyaltyAgreementTexts

class PaymentValidator(
    private val creditCardInputViewModel: CardInputViewModel,
    private val paymentAgreementRepository: LoyaltyAgreementTexts
) : ScreenValidator {

    override fun isValid(): Boolean {
        return creditCardInputViewModel.validateCardForm() && paymentAgreementRepository.validateChecked()
    }
}
