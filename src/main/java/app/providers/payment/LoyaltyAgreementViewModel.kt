/*
 * Re-exposes three LoyaltyAgreementRepository values, agreementText, isLoading and
 * agreementMessage, as properties read once when the model is built.
 */
package app.providers.payment

import app.base.BaseViewModel
import loyalty.agreement.LoyaltyAgreementRepository

internal class LoyaltyAgreementViewModel(
    repository: LoyaltyAgreementRepository
) : BaseViewModel() {

    val title = repository.agreementText

    val loading = repository.isLoading

    val errorEvent = repository.agreementMessage

}
