/*
 * Backs a billing city picker: city objects and their names come from the mapper, and choosing an
 * index stores the matching city in the repository's city value.
 */
package billinginfo

import androidx.lifecycle.LiveData
import app.billinginfo.BillingInfoRepository
import app.config.FieldState
import app.di.address.CityResponseMapper
import com.obvevex.connection.responseclasses.ClsCity

class BillingCityFieldHolder(
    cityResponseMapper: CityResponseMapper,
    billingInfoRepository: BillingInfoRepository,
    val validatorController: FieldState<String>
) {
    val cities: LiveData<List<ClsCity>?> by lazy { cityResponseMapper.cities }
    val cityNames: LiveData<List<String>?> by lazy { cityResponseMapper.cityNames }
    val selectedCity by lazy { billingInfoRepository.city }

    val isValid: Boolean
        get() = validatorController.isValid()

    fun selectCity(index: Int) {
        // Nothing is selected while the city list has not been loaded yet
        val city = cities.value?.get(index) ?: return
        selectedCity.setValue(city)
    }
}
