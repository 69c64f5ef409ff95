/*
 * Retrofit declarations for a three-step location lookup: cities, then counties by city code, then
 * neighbourhoods by county code, each returned as an RxJava Observable.
 */
package api

import com.v2.model.CityResponse
import com.v2.model.CountyResponse
import com.v2.model.NeighbourhoodResponse
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.Observable

interface CityApi {

    @GET("service/city")
    fun getCities(): Observable<CityResponse>

    @GET("service/city/counties/{cityCode}")
    fun getCounties(@Path("cityCode") cityCode: Int): Observable<CountyResponse>

    @GET("service/city/neighbourhoods/{countyCode}")
    fun getNeighbourhoods(@Path("countyCode") countyCode: Int): Observable<NeighbourhoodResponse>
}
