/*
 * Builds a guest address create-or-update request from LiveData fields that are all derived from
 * one `address` LiveData, then hands it to the injected use-case controller. The form fields are
 * made from `address` through `mapMutable` and `mapLiveData`, and `submit` reads only their
 * current values. `submit` also sets `AppState.optionalFlag`, and a later `consumePendingAddress`
 * call copies `AppState.address` back into `address`, which is what the derived fields are built
 * from. This runs only while the flag is set, and the call then clears it.
 */
package com.v2.payment.guest

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.AppState
import com.obvevex.connection.responseclasses.ClsAddress
import com.v2.payment.guest.model.GuestCreateOrUpdateAddressResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.mapLiveData
import extensions.mapMutable
import extensions.normalizePhone
import extensions.orFalse
import guestaddress.GuestCreateOrUpdateAddressUseCaseRequest
import app.request.GuestCreateOrUpdateAddressRequest

class GuestAddressForm(
    private val address: MutableLiveData<ClsAddress?>,
    private val email: MutableLiveData<String>,
    private val checkedKvvk: MutableLiveData<Boolean>,
    private val createOrUpdateDataSource: UseCaseController<GuestCreateOrUpdateAddressUseCaseRequest, GuestCreateOrUpdateAddressResponse>,
) {
    private val addressId = lazy { address.value?.id }
    val selectedCity = address.mapMutable { it?.city }
    val selectedCounty = address.mapMutable { it?.county }
    val neighbourhoodLiveData = address.mapMutable { it?.neighbourhood }
    val nameLiveData = address.mapMutable { it?.name }
    val surnameLiveData = address.mapMutable { it?.surname }
    val gsmLiveData = address.mapMutable { it?.gsm?.normalizePhone() }

    // Holds whichever of the GSM and landline numbers was emitted last
    val phoneMediator = MediatorLiveData<String?>().apply {
        addSource(gsmLiveData) { value = it }
        addSource(address.mapLiveData { it?.phone?.normalizePhone() }) { value = it }
    }
    val addressTextLiveData = address.mapMutable { it?.address }
    private val addressNameLiveData = address.mapLiveData { it?.alias }
    val cityCode: Int
        get() {
            // Throws a NullPointerException when no city is selected or the city has a null code,
            // so callers must check the form's validity before reading it.
            return selectedCity.value?.code!!
        }


    /**
     * Throws before `load` is reached if name, surname, selected city, city code or selected
     * county is null. Neighbourhood may be null. The API request is wrapped in a use-case request
     * that also carries the selected city, county and neighbourhood objects.
     */
    fun submit() {
        // Each number is split after its third character, e.g. "5321234567" gives code "532" and
        // number "1234567"; substring(3) throws on values shorter than three characters. The one
        // consent flag fills both receiveNewsLetter and sendSMS.
        val guestCreateOrUpdateRequest = GuestCreateOrUpdateAddressRequest(
            email.value.orEmpty(),
            receiveNewsLetter = checkedKvvk.value.orFalse(),
            sendSMS = checkedKvvk.value.orFalse(),
            mobileCode = gsmLiveData.value?.take(3) ?: "",
            mobileNumber = gsmLiveData.value?.substring(3) ?: "",
            phoneCode = phoneMediator.value?.take(3) ?: "",
            phoneNumber = phoneMediator.value?.substring(3) ?: "",
            district = selectedCounty.value?.name.orEmpty(),
            name = nameLiveData.value!!,
            surname = surnameLiveData.value!!,
            cityCode = selectedCity.value?.code!!,
            neighbourhoodId = neighbourhoodLiveData.value?.id,
            address = addressTextLiveData.value.orEmpty(),
        )
        val guestCreateOrUpdateAddressUseCaseRequest = GuestCreateOrUpdateAddressUseCaseRequest(
            guestCreateOrUpdateRequest,
            selectedCity.value!!,
            selectedCounty.value!!,
            neighbourhoodLiveData.value,
        )
        // The call returns nothing here, so the result has to be observed elsewhere.
        createOrUpdateDataSource.load(UseCaseRequest(guestCreateOrUpdateAddressUseCaseRequest))
        // Marks that a saved address is waiting to be taken back into the form
        AppState.optionalFlag = true
    }

    /**
     * Only acts while the flag is true; a null flag counts as false. Clearing the flag makes a
     * second call do nothing until `submit` runs again.
     */
    fun consumePendingAddress() {
        if (AppState.optionalFlag.orFalse()) {
            address.value = AppState.address
            AppState.optionalFlag = false
        }
    }
}
