/*
 * Submits the address form. If both the contact-information and delivery-information holders
 * report valid, the repository's save is called. Otherwise their error lists are merged and sent
 * as one analytics event. The LiveData and ContentStream fields are exposed for observers and are
 * not used here.
 */
package com.v2.ui.profile.address

import account.state.AddressFormState
import account.state.PersonalInfoFormState
import com.v2.ui.profile.address.AddressFormState as AddressRepository
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.v2.ui.profile.address.analiytics.PaymentAddressErrorEventSender
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse
import datasource.ContentStream

class AddressSubmitViewModel(
    val addressContactInformationLiveDataHolder:  PersonalInfoFormState,
    val addressDeliveryInformationLiveDataHolder: AddressFormState,
    private val addressRepository:       AddressRepository,
    val progressLiveData:                LiveData<Boolean>,
    val addressResultMessageLiveData:    ContentStream<AddressNetworkResult>,
    val createOrUpdateAddressResponseLiveData:       LiveData<CreateOrUpdateAddressResponse>,
    private val paymentAddressErrorEventSender: PaymentAddressErrorEventSender
) : BaseViewModel() {


    fun saveAddress() {
        // Both forms are validated (non-short-circuit) so each one updates its own state
        if (addressContactInformationLiveDataHolder.isValid() and addressDeliveryInformationLiveDataHolder.isValid())
            addressRepository.save()
        else {
            // Contact errors come first, then delivery errors, joined by hyphens. For example, [a]
            // and [b, c] give "a-b-c". Two empty lists give an empty string, which the sender
            // drops.
            val errorFields = (addressContactInformationLiveDataHolder.errors + addressDeliveryInformationLiveDataHolder.errors).joinToString("-")
            paymentAddressErrorEventSender.sendError(errorFields)
        }
    }
}
