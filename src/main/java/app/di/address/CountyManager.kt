/*
 * Turns the shared selected-city LiveData into that city's counties. Each non-null city starts a
 * load on the county use case, keyed by the city's code. The use case's result is then mapped to
 * its county list and a parallel list of names.
 */
package app.di.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvevex.connection.responseclasses.ClsCity
import com.obvevex.connection.responseclasses.ClsCounty
import com.v2.model.CountyResponse
import extensions.getData
import extensions.mapLiveData
import extensions.switchMapTo
import datasource.UseCaseController
import datasource.UseCaseRequest

class CountyManager(
    private val selectedCity: MutableLiveData<ClsCity>,
    private val countyDataSource: UseCaseController<Int, CountyResponse>
) {

    // Loads the counties of the selected city whenever the selection changes
    val counties: LiveData<List<ClsCounty>?> = selectedCity.switchMapTo { city ->
        if (city != null) {
            countyDataSource.load(UseCaseRequest(city.code))
            countyDataSource.result.getData().mapLiveData { it?.counties }
        } else {
            // A null city yields a LiveData holding null, so both counties and countyNames read
            // null once the selection is cleared.
            return@switchMapTo MutableLiveData(null)
        }
    }
    val countyNames: LiveData<List<String>?> = counties.mapLiveData { it?.map { it.name } }
}
