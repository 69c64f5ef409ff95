/*
 * Groups the artisan billing form's field holders and answers two questions about them: whether
 * the repository's seller type is currently artisan, and whether every field passes its own check.
 * The repository is read only to build the artisan flag, while each field keeps its own state and
 * validation.
 */
package app.cards.di2

import androidx.lifecycle.LiveData
import app.billinginfo.BillingInfoRepository
import app.di.address.LocationSelectionViewModel
import billinginfo.BillingAddressFieldHolder
import billinginfo.BillingFieldHolder
import billinginfo.BillingOptionFieldHolder
import billinginfo.BillingStringFieldHolder
import com.v2.ui.profile.userinfo.billinginfo.model.SellerType
import extensions.mapLiveData

class ArtisanLiveDataHolder(
    billingInfoRepository: BillingInfoRepository,
    val fullNameLiveDataHolder: BillingOptionFieldHolder,
    val identificationLiveDataHolder: BillingStringFieldHolder,
    val kepLiveDataHolder: KepLiveDataHolder,
    val residenceSelectionLiveDataHolder: LocationSelectionViewModel,
    val addressLiveDataHolder: BillingFieldHolder,
    val contactLiveDataHolder: BillingAddressFieldHolder
) {

    val isArtisanLiveData: LiveData<Boolean> by lazy {
        billingInfoRepository.sellerType.mapLiveData { billingType: SellerType? -> SellerType.ARTISAN == billingType }
    }

    fun isValid(): Boolean {
        // Short-circuits left to right, so the first failing holder ends the check and the isValid
        // of the holders after it is not called.
        return fullNameLiveDataHolder.isValid() &&
                identificationLiveDataHolder.isValid() &&
                kepLiveDataHolder.isValid() &&
                residenceSelectionLiveDataHolder.isValid() &&
                addressLiveDataHolder.isValid() &&
                contactLiveDataHolder.isValid()
    }
}
