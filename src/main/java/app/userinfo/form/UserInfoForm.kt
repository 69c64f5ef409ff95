/*
 * Groups the billing form's field holders and answers whether every one of them currently
 * validates. The form also exposes whether the repository's customer type is personal.
 */
package app.userinfo.form

import androidx.lifecycle.MutableLiveData
import app.billinginfo.BillingInfoRepository
import app.di.address.LocationSelectionViewModel
import billinginfo.BillingAddressFieldHolder
import billinginfo.BillingCityFieldHolder
import billinginfo.BillingFieldHolder
import billinginfo.BillingOptionFieldHolder
import billinginfo.BillingStringFieldHolder
import com.v2.ui.profile.userinfo.billinginfo.model.BillingCustomerType
import extensions.mapMutable

class UserInfoForm(
    billingInfoRepository: BillingInfoRepository,
    val fullNameLiveDataHolder: BillingOptionFieldHolder,
    val identificationLiveDataHolder: BillingStringFieldHolder,
    val livingCityLiveDataHolder: BillingCityFieldHolder,
    val addressLiveDataHolder: BillingFieldHolder,
    val residenceSelectionLiveDataHolder: LocationSelectionViewModel,
    val contactLiveDataHolder: BillingAddressFieldHolder
) {

    /**
     * Created on first access as a mapping of the repository's customerType. It is true only for
     * PERSONAL, and false for any other type.
     */
    val personalBillingLiveData: MutableLiveData<Boolean> by lazy {
        billingInfoRepository.customerType.mapMutable { type ->
            type == BillingCustomerType.PERSONAL
        }
    }

    /**
     * The && chain stops at the first invalid holder. livingCityLiveDataHolder exposes isValid as
     * a property, while the other holders expose it as a function.
     */
    fun isFormComplete(): Boolean {
        return fullNameLiveDataHolder.isValid() &&
            identificationLiveDataHolder.isValid() &&
            livingCityLiveDataHolder.isValid &&
            addressLiveDataHolder.isValid() &&
            residenceSelectionLiveDataHolder.isValid() &&
            contactLiveDataHolder.isValid()
    }
}
