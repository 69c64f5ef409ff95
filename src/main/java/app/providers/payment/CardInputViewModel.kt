package app.providers.payment

import app.base.BaseViewModel
import loyalty.agreement.LoyaltyAgreementRepository

/**
 * The loyalty agreement screen's state, from the agreement repository: the agreement text that
 * its web view shows, whether it is loading, and the error messages.
 */
class CardInputViewModel internal constructor(repository: LoyaltyAgreementRepository) : BaseViewModel() {
    val title = repository.agreementText
    val loading = repository.isLoading
    val errorEvent = repository.agreementMessage
}
