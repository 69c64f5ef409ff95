/*
 * Derives two LiveData values from a city response: its city list and a parallel list of their
 * names. A null response or list stays null in both.
 */
package app.di.address

import androidx.lifecycle.LiveData
import com.obvevex.connection.responseclasses.ClsCity
import com.v2.model.CityResponse
import extensions.mapLiveData

class CityResponseMapper(cityResponse: LiveData<CityResponse?>) {

    val cities: LiveData<List<ClsCity>?> = cityResponse.mapLiveData { it?.cities }
    val cityNames: LiveData<List<String>?> = cities.mapLiveData { it?.map { it.name } }
}
