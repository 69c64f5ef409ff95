/*
 * Mirrors the artisan holder for the trader billing form. It derives a trader flag from the
 * repository's seller type and combines the checks of its company title, tax, KEP, residence,
 * address and contact holders.
 */
package app.cards.di2

import androidx.lifecycle.LiveData
import app.billinginfo.BillingInfoRepository
import app.di.address.LocationSelectionViewModel
import billinginfo.BillingAddressFieldHolder
import billinginfo.BillingFieldHolder
import com.v2.ui.profile.userinfo.billinginfo.model.SellerType
import extensions.mapLiveData

class TraderLiveDataHolder(
    billingInfoRepository: BillingInfoRepository,
    val companyTitleLiveDataHolder: CompanyTitleLiveDataHolder,
    val taxRelatedLiveDataHolder: TaxRelatedLiveDataHolder,
    val kepLiveDataHolder: KepLiveDataHolder,
    val residenceSelectionLiveDataHolder: LocationSelectionViewModel,
    val addressLiveDataHolder: BillingFieldHolder,
    val contactLiveDataHolder: BillingAddressFieldHolder
) {

    /**
     * Built lazily once; true only when sellerType is TRADER, so both null and ARTISAN give false.
     */
    val isTraderLiveData: LiveData<Boolean> by lazy {
        billingInfoRepository.sellerType
            .mapLiveData { billingType -> SellerType.TRADER == billingType }
    }

    fun isValid(): Boolean {
        // Short-circuits left to right, so when the company title fails, no other holder is asked.
        return companyTitleLiveDataHolder.isValid() &&
                taxRelatedLiveDataHolder.isValid() &&
                kepLiveDataHolder.isValid() &&
                residenceSelectionLiveDataHolder.isValid() &&
                addressLiveDataHolder.isValid() &&
                contactLiveDataHolder.isValid()
    }
}
