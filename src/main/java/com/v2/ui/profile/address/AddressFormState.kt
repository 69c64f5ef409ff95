/*
 * Keeps the editable fields of an address form and turns them into a create-or-update request.
 * Each field is a MutableLiveData derived by mapMutable from the given address, so the form starts
 * with that address's values and the UI can then edit them. save() reads the current field values,
 * reports the confirm event to analytics only for a new address, and passes the request to the use
 * case controller, which delivers the response rather than returning it.
 */
package com.v2.ui.profile.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.CreateOrUpdateAddressRequest
import com.obvevex.connection.responseclasses.ClsAddress
import com.obvevex.connection.responseclasses.ClsCity
import com.obvevex.connection.responseclasses.ClsCounty
import com.obvevex.connection.responseclasses.ClsNeighbourhood
import com.v2.ui.profile.address.analiytics.AddressFragmentAnalyticsReporter
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.normalizePhone
import extensions.insertSeparator
import extensions.mapMutable

class AddressFormState(address: LiveData<ClsAddress?>,
                       private val createOrUpdateDataSource : UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>,
                       private val addressFragmentAnalyticsReporter: AddressFragmentAnalyticsReporter,
                       ){

    // Reads the id of the address given to the constructor, not the address text below
    val addressId: Int? by lazy {
        // Because of lazy, the id is read once, on first access. If the LiveData has no value at
        // that moment, addressId stays null for the life of this object and save() treats the form
        // as a new address.
        address.value?.id
    }

    val address: MutableLiveData<String?> = address.mapMutable { it?.address }
    val addressName: MutableLiveData<String?> = address.mapMutable { it?.alias }
    val cityLiveData: MutableLiveData<ClsCity?> = address.mapMutable { it?.city }
    val countyLiveData: MutableLiveData<ClsCounty?> = address.mapMutable { it?.county }
    val neighbourhoodLiveData: MutableLiveData<ClsNeighbourhood?> = address.mapMutable { it?.neighbourhood }
    val name: MutableLiveData<String?> = address.mapMutable { it?.name }
    val surname: MutableLiveData<String?> = address.mapMutable { it?.surname }
    /**
     * The phone is kept in normalized form while editing. save() passes it through
     * insertSeparator(3, "-") before sending.
     */
    val phoneLiveData: MutableLiveData<String?> = address.mapMutable { it?.phone?.normalizePhone() }
    /**
     * Zip has no public field, so save() sends back whatever the source address had, which may be
     * null.
     */
    private val zipLiveData: MutableLiveData<String?> = address.mapMutable { it?.zip }

    /**
     * Precondition: alias, name, surname, city code, county id, neighbourhood id and address must
     * all be set, or the !! operators throw NullPointerException. Only zip and phone may be null.
     */
    fun save() {
        val request = CreateOrUpdateAddressRequest(
            addressId = addressId,
            alias = addressName.value!!,
            name = name.value!!,
            surname = surname.value!!,
            city = cityLiveData.value?.code!!,
            countyId = countyLiveData.value?.id!!,
            neighbourhoodId = neighbourhoodLiveData.value?.id!!,
            address = address.value!!,
            zip = zipLiveData.value,
            phone = phoneLiveData.value?.insertSeparator(3,"-"))

        // A null id means a new address is being created, so only creations are reported as a
        // confirm.
        if (addressId == null) {
            addressFragmentAnalyticsReporter.reportConfirm()
        }

        // The response is not returned here. It reaches observers through the controller.
        createOrUpdateDataSource.load(UseCaseRequest(request))
    }
}
