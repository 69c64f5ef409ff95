/*
 * Wraps the repository's county lookup as an Rx request keyed by an Int.
 */
package address

import app.di.address.CityRepository
import app.network.injection.BaseApiRequest
import com.v2.model.CountyResponse
import io.reactivex.Observable

class CountyUseCase(

    private val residenceRepository: CityRepository,
) : BaseApiRequest<Int, CountyResponse>() {


    override fun createRequest(parameters: Int?): Observable<CountyResponse> {
        // A null parameter throws NullPointerException here, before any fetch starts.
        return residenceRepository.fetchCounties(parameters!!)
    }



}
