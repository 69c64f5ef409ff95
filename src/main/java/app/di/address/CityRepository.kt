/*
 * Serves the city list from the local cache when it holds any entries, and otherwise from the API,
 * storing the fetched response in the cache. Counties and neighbourhoods always come straight from
 * the API, keyed by the parent's code.
 */
package app.di.address

import api.CityApi
import app.CityCache
import com.v2.model.CityResponse
import com.v2.model.CountyResponse
import com.v2.model.NeighbourhoodResponse
import io.reactivex.Observable

class CityRepository(
    private val citiesHelper: CityCache,
    private val residenceAPI: CityApi
) {

    /**
     * Drops cities whose code is 0, and the filtered size is passed as the first argument, so a
     * cache of 5 cities with one code-0 entry gives 4.
     */
    private fun getCachedCities(): Observable<CityResponse> {
        val cities =
            citiesHelper.getCities().filter { it.code != 0 }.toMutableList()
        return Observable.just(CityResponse(cities.size, cities))
    }

    fun fetchCities(): Observable<CityResponse> {
        return if (citiesHelper.isCitiesEmpty()) {
            residenceAPI.getCities()
                .doOnNext { citiesHelper.updateCities(it) }
        } else getCachedCities()
    }

    fun fetchCounties(code: Int): Observable<CountyResponse> = residenceAPI.getCounties(code)
    fun fetchNeighbourhoods(code: Int): Observable<NeighbourhoodResponse> = residenceAPI.getNeighbourhoods(code)
}
