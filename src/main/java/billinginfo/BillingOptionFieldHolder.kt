/*
 * Pairs the mobile phone billing value with its validator and exposes NonLetterFilter as the
 * field's option; both are resolved on first access.
 */
package billinginfo

import app.billinginfo.BillingInfoRepository
import app.config.FieldState
import textfilter.NonLetterFilter

class BillingOptionFieldHolder(
    billingInfoRepository: BillingInfoRepository,
    val validatorController: FieldState<String>
) {
    val info by lazy { billingInfoRepository.mobilePhone }
    val option by lazy { NonLetterFilter }

    fun isValid(): Boolean {
        return validatorController.isValid()
    }
}
