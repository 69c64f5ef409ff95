/*
 * Pairs the full-name billing value, read lazily from the repository, with the validator that
 * decides whether the field is valid.
 */
package billinginfo

import app.billinginfo.BillingInfoRepository
import app.config.FieldState

class BillingStringFieldHolder(
    billingInfoRepository: BillingInfoRepository,
    val validatorController: FieldState<String>
) {
    val info by lazy { billingInfoRepository.fullName }

    fun isValid(): Boolean {
        return validatorController.isValid()
    }
}
