/*
 * Groups three billing field values from the repository with their validators; the group counts as
 * valid only when all three validators pass.
 */
package billinginfo

import app.billinginfo.BillingInfoRepository
import app.config.FieldState

class BillingAddressFieldHolder(
    billingInfoRepository: BillingInfoRepository,
    private val zipCodeValidatorController: FieldState<String>,
    val phoneValidatorController: FieldState<String>,
    val faxValidatorController: FieldState<String>
) {
    /**
     * Each repository value is read on first access and then reused.
     */
    private val zipInfo by lazy { billingInfoRepository.street }
    val phoneInfo by lazy { billingInfoRepository.phone }
    val faxInfo by lazy { billingInfoRepository.fax }

    fun isValid(): Boolean {
        // Because the checks are joined by &&, validators after the first failing one are not
        // called.
        return zipCodeValidatorController.isValid() &&
                phoneValidatorController.isValid() &&
                faxValidatorController.isValid()
    }
}
