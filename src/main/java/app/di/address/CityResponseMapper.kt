package app.di.address

import androidx.lifecycle.LiveData
import com.obvevex.connection.responseclasses.ClsCity
import com.v2.model.CityResponse
import extensions.mapLiveData

class CityResponseMapper(cityResponse: LiveData<CityResponse>) {

    /**
     * A null response gives null cities, and null cities give null names.
     */
    val cities: LiveData<List<ClsCity>> = mapLiveData(cityResponse) { it?.cities }
    val cityNames: LiveData<List<String>> = mapLiveData(cities) { it?.map { it.name } }
}
