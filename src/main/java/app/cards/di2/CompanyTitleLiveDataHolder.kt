/*
 * Exposes one repository LiveData as titleLiveData for binding and delegates its validity check to
 * the injected FieldState validator.
 */
package app.cards.di2

import androidx.lifecycle.MutableLiveData
import app.billinginfo.BillingInfoRepository
import app.config.FieldState

class CompanyTitleLiveDataHolder(
    billingInfoRepository: BillingInfoRepository,
    val validatorController: FieldState<String>
) {

    private val billingInfo by lazy {
        billingInfoRepository.taxOffice
    }

    val titleLiveData: MutableLiveData<String?>
        get() = billingInfo

    fun isValid(): Boolean {
        return validatorController.isValid()
    }
}
