/*
 * Groups three screen validators and passes only when every one of them passes.
 */
package payment.submit.di

import app.payment.screen.ContractScreenValidator
import app.payment.screen.ScreenValidator

class CompositeCardValidator(
    newCreditCardValidator: NewCreditCardValidator,
    preInformValidator: ContractScreenValidator,
    mobexCardValidator: MobexCardValidator
) : ScreenValidator {
    private val validators: List<ScreenValidator> =
        listOf(newCreditCardValidator, preInformValidator, mobexCardValidator)

    override fun isValid(): Boolean {
        // all stops at the first false, so validators later in the list, and their side effects,
        // are skipped once an earlier one fails.
        return validators.all { it.isValid() }
    }
}
