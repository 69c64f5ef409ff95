/*
 * Pairs the billing address value, read lazily from the repository, with the validator that
 * decides whether the field is valid.
 */
package billinginfo

import app.billinginfo.BillingInfoRepository
import app.config.FieldState

class BillingFieldHolder(
    billingInfoRepository: BillingInfoRepository,
    val validatorController: FieldState<String>
) {
    val billingInfo by lazy { billingInfoRepository.address }

    fun isValid(): Boolean {
        return validatorController.isValid()
    }
}
