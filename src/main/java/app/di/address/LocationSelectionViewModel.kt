/*
 * Drives a three-level city, county and neighbourhood picker. The UI reads name lists and selects
 * entries by index. Each pick writes into shared MutableLiveData that CountyManager and
 * NeighbourhoodManager also react to. Choosing a higher level clears the levels below it, and
 * three field-state controllers decide validity together.
 */
package app.di.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.FieldState
import com.obvevex.connection.responseclasses.ClsCity
import com.obvevex.connection.responseclasses.ClsCounty
import com.obvevex.connection.responseclasses.ClsNeighbourhood

class LocationSelectionViewModel(
        cityResponseMapper: CityResponseMapper,
        private val selectedCity: MutableLiveData<ClsCity>,
        private val selectedCounty: MutableLiveData<ClsCounty>,
        private val selectedNeighbourhood: MutableLiveData<ClsNeighbourhood>,
        private val countyManager: CountyManager,
        private val neighbourhoodsManager: NeighbourhoodManager,
        private val cityValidatorController: FieldState<String>,
        private val countyValidatorController: FieldState<String>,
        private val neighbourhoodValidatorController: FieldState<String>

) {
    /**
     * Lazy defers reading the mapper's and managers' LiveData until first use. The getters hand
     * back the LiveData itself, not its current list.
     */
    private val cities: Lazy<LiveData<List<ClsCity>?>> = lazy { cityResponseMapper.cities }
    private val cityNames: Lazy<LiveData<List<String>?>> = lazy { cityResponseMapper.cityNames }
    private val countyNames: Lazy<LiveData<List<String>?>> = lazy { countyManager.countyNames }
    private val neighbourhoodNames: Lazy<LiveData<List<String>?>> = lazy { neighbourhoodsManager.neighbourhoodNames }

    private fun getCities() = cities.value
    fun getCityNames() = cityNames.value
    fun getCityValidator() = cityValidatorController
    fun getCountyNames() = countyNames.value
    fun getCountyValidator() = countyValidatorController
    /**
     * Returns one entry per field, in city, county, neighbourhood order. Each entry is the current
     * value of that controller's error-message LiveData.
     */
    fun getValidationErrors() = listOf(
            cityValidatorController.getErrorMessage().value,
            countyValidatorController.getErrorMessage().value,
            neighbourhoodValidatorController.getErrorMessage().value
    )

    fun getNeighbourhoodNames() = neighbourhoodNames.value
    fun getNeighbourhoodValidator() = neighbourhoodValidatorController
    fun getSelectedCity() = selectedCity
    fun getSelectedCounty() = selectedCounty
    fun getSelectedNeighbourhood() = selectedNeighbourhood

    /**
     * The index is a position in the current city list, which matches cityNames because the names
     * are mapped from that list. If no list is loaded, nothing changes. Clearing the county, the
     * neighbourhood and the neighbourhood list keeps the old city's lower levels from showing.
     */
    fun selectCity(index: Int) {
        getCities().value?.get(index)?.let {
            selectedCity.value = it
            selectedCounty.value = null
            selectedNeighbourhood.value = null
            neighbourhoodsManager.neighbourhoods.value = null
        }
    }

    fun selectCounty(index: Int) {
        countyManager.counties.value?.get(index)?.let {
            selectedCounty.value = it
            selectedNeighbourhood.value = null
        }
    }

    fun selectNeighbourhood(index: Int) {
        neighbourhoodsManager.neighbourhoods.value?.get(index)?.let {
            selectedNeighbourhood.value = it
        }
    }

    fun isValid() = cityValidatorController.isValid() && countyValidatorController.isValid() && neighbourhoodValidatorController.isValid()

}
