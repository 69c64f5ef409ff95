/*
 * Hands out the LiveData holders that a guest checkout address screen binds to. The contact fields
 * and the selected city, county and neighbourhood are returned from the GuestAddressForm passed in
 * rather than created here, so values set through them land in that form. Phone comes from the
 * form's phoneMediator, separate from the gsm holder.
 */
package checkout.guest.viewmodel

import androidx.lifecycle.MutableLiveData
import app.AppState
import com.obvevex.connection.responseclasses.ClsCity
import com.obvevex.connection.responseclasses.ClsCounty
import com.obvevex.connection.responseclasses.ClsNeighbourhood
import com.v2.payment.guest.GuestAddressForm

class GuestAddressLiveDataModule {
    fun provideGuestPhone(guestAddressRepository: GuestAddressForm): MutableLiveData<String?> = guestAddressRepository.phoneMediator
    fun provideGuestAddressText(guestAddressRepository: GuestAddressForm): MutableLiveData<String?> = guestAddressRepository.addressTextLiveData
    fun provideGuestName(guestAddressRepository: GuestAddressForm): MutableLiveData<String?> = guestAddressRepository.nameLiveData
    fun provideGuestGsm(guestAddressRepository: GuestAddressForm): MutableLiveData<String?> = guestAddressRepository.gsmLiveData
    fun provideGuestSurname(guestAddressRepository: GuestAddressForm): MutableLiveData<String?> = guestAddressRepository.surnameLiveData

    fun provideCityLiveData(repository: GuestAddressForm): MutableLiveData<ClsCity?> = repository.selectedCity

    fun provideCountyLiveData(repository: GuestAddressForm): MutableLiveData<ClsCounty?> = repository.selectedCounty

    fun provideNeighbourhoodLiveData(repository: GuestAddressForm): MutableLiveData<ClsNeighbourhood?> = repository.neighbourhoodLiveData

    /**
     * Each call builds a separate MutableLiveData from AppState's value at the time of the call.
     */
    fun provideGuestMessage(guestData: AppState): MutableLiveData<String> = MutableLiveData(AppState.message)
    /**
     * Like the message provider, the ready and visible providers copy AppState's current value
     * into a new holder, so later AppState changes are not seen through it.
     */
    fun provideGuestReady(guestData: AppState): MutableLiveData<Boolean> = MutableLiveData(AppState.isReady)
    fun provideGuestVisible(guestData: AppState): MutableLiveData<Boolean> = MutableLiveData(AppState.visible)

}
