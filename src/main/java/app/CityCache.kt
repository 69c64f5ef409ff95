package app

import com.obvevex.connection.responseclasses.ClsCity
import com.v2.model.CityResponse

/**
 * The cities of the last city list fetched (CityRepository stores each response), kept for the
 * whole process and read by the address, cargo and sale screens.
 */
object CityCache {
    private val cities = mutableListOf<ClsCity>()
    private var selectedCity: ClsCity? = null

    fun getCities(): List<ClsCity> = cities

    fun getCityNames(): List<String> = cities.map { it.name }

    fun isCitiesEmpty(): Boolean = cities.isEmpty()

    fun updateCities(response: CityResponse) {
        cities.clear()
        response.cities?.let { cities.addAll(it) }
    }

    fun hasSelectedCity(): Boolean = selectedCity != null

    fun getSelectedCity(): ClsCity? = selectedCity
}
