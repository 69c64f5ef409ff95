/*
 * Bundles three repository LiveData fields with one validator each, and reports the group valid
 * only when all three validators pass.
 */
package app.cards.di2

import app.billinginfo.BillingInfoRepository
import app.config.FieldState

class TaxRelatedLiveDataHolder(
    billingInfoRepository: BillingInfoRepository,
    val mersisValidatorController: FieldState<String>,
    val taxNoValidatorController: FieldState<String>,
    val taxOfficeValidatorController: FieldState<String>
) {

    val mersisLiveData by lazy {
        billingInfoRepository.companyTitle
    }

    val taxNoLiveData by lazy {
        billingInfoRepository.taxNumber
    }

    val taxOfficeLiveData by lazy {
        billingInfoRepository.identityNumber
    }

    /**
     * Checks run in declaration order and stop at the first failure.
     */
    fun isValid(): Boolean {
        return mersisValidatorController.isValid() &&
                taxNoValidatorController.isValid() &&
                taxOfficeValidatorController.isValid()
    }
}
