/*
 * Passes unless a new card is selected, in which case the result of the card form validation
 * decides.
 */
package payment.submit.di

import app.checkout.di.CreditCardColorViewModel
import app.payment.screen.ScreenValidator

class NewCreditCardValidator(
    private val creditCardInputContainerViewModel: CreditCardColorViewModel
) : ScreenValidator {
    private fun isNewCardSelected(): Boolean {
        // A null value counts as not selected, so the validator passes.
        return creditCardInputContainerViewModel.newCardSelected.value == true
    }

    override fun isValid(): Boolean {
        if (isNewCardSelected()) {
            return creditCardInputContainerViewModel.creditCardInputViewModel.validateCardForm()
        }
        return true
    }
}
