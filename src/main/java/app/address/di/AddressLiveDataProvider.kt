/*
 * Hands out the MutableLiveData properties of one AddressFormState, one method per form field, so
 * each view can bind to a single field. Each method just returns a property of the given state, so
 * whatever LiveData that state holds is shared with the caller. Writes through it therefore reach
 * every other holder of the same state.
 */
package app.address.di

import androidx.lifecycle.MutableLiveData
import com.obvevex.connection.responseclasses.ClsCity
import com.obvevex.connection.responseclasses.ClsCounty
import com.obvevex.connection.responseclasses.ClsNeighbourhood
import com.v2.ui.profile.address.AddressFormState

class AddressLiveDataProvider {

    fun provideAddressLiveData(addressRepository: AddressFormState): MutableLiveData<String?> {
        return addressRepository.address
    }

    /**
     * The alias is held in the state's addressName property, not in a property named alias.
     */
    fun provideAliasLiveData(addressRepository: AddressFormState): MutableLiveData<String?> {
        return addressRepository.addressName
    }

    fun provideNameLiveData(addressRepository: AddressFormState): MutableLiveData<String?> {
        return addressRepository.name
    }

    /**
     * Phone is read from phoneLiveData, while name, surname and address use plain property names.
     */
    fun providePhoneLiveData(addressRepository: AddressFormState): MutableLiveData<String?> {
        return addressRepository.phoneLiveData
    }

    /**
     * City, county and neighbourhood are nullable response objects rather than strings.
     */
    fun provideCityLiveData(repository: AddressFormState): MutableLiveData<ClsCity?> {
        return repository.cityLiveData
    }

    fun provideCountyLiveData(repository: AddressFormState): MutableLiveData<ClsCounty?> {
        return repository.countyLiveData
    }

    fun provideNeighbourhoodLiveData(repository: AddressFormState): MutableLiveData<ClsNeighbourhood?> {
        return repository.neighbourhoodLiveData
    }

    fun provideSurnameLiveData(addressRepository: AddressFormState): MutableLiveData<String?> {
        return addressRepository.surname
    }

}
