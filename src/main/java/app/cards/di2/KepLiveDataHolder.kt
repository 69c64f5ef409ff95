/*
 * Backs a single e-mail-style input: it hands out the EmailCharFilter object for input filtering
 * and the repository's email LiveData for binding, and leaves validation to the injected
 * FieldState.
 */
package app.cards.di2

import androidx.lifecycle.MutableLiveData
import app.billinginfo.BillingInfoRepository
import app.config.FieldState
import textfilter.EmailCharFilter

class KepLiveDataHolder(
    billingInfoRepository: BillingInfoRepository,
    val validatorController: FieldState<String>
) {

    val kepType: EmailCharFilter by lazy {
        EmailCharFilter
    }

    private val kepNumber by lazy {
        billingInfoRepository.email
    }

    val kepNumberLiveData: MutableLiveData<String?>
        get() = kepNumber

    fun isValid(): Boolean {
        return validatorController.isValid()
    }
}
