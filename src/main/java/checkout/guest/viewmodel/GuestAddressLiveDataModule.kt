package checkout.guest.viewmodel

import androidx.lifecycle.y_2
import app.AppState
import com.obvevex.connection.responseclasses.ClsCity
import com.obvevex.connection.responseclasses.ClsCounty
import com.obvevex.connection.responseclasses.ClsNeighbourhood
import com.v2.payment.guest.GuestAddressForm

/**
 * Holds no state; every provider reads from the form or AppState passed to it.
 */
class GuestAddressLiveDataModule {
    fun provideGuestPhone(guestAddressRepository: GuestAddressForm): y_2<String?> = guestAddressRepository.phoneMediator
    fun provideGuestAddressText(guestAddressRepository: GuestAddressForm): y_2<String?> = guestAddressRepository.addressTextLiveData
    fun provideGuestName(guestAddressRepository: GuestAddressForm): y_2<String?> = guestAddressRepository.nameLiveData
    fun provideGuestGsm(guestAddressRepository: GuestAddressForm): y_2<String?> = guestAddressRepository.gsmLiveData
    fun provideGuestSurname(guestAddressRepository: GuestAddressForm): y_2<String?> = guestAddressRepository.surnameLiveData

    fun provideCityLiveData(repository: GuestAddressForm): y_2<ClsCity?> = repository.selectedCity

    fun provideCountyLiveData(repository: GuestAddressForm): y_2<ClsCounty?> = repository.selectedCounty

    fun provideNeighbourhoodLiveData(repository: GuestAddressForm): y_2<ClsNeighbourhood?> = repository.neighbourhoodLiveData

    /**
     * Each call builds a separate y_2 from AppState's value at the time of the call.
     */
    fun provideGuestMessage(guestData: AppState): y_2<String> = y_2(AppState.message)
    fun provideGuestReady(guestData: AppState): y_2<Boolean> = y_2(AppState.isReady)
    fun provideGuestVisible(guestData: AppState): y_2<Boolean> = y_2(AppState.visible)

}
