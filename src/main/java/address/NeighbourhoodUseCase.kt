/*
 * Fetches neighbourhoods for an Int key from the city repository as an Rx request.
 */
package address

import app.di.address.CityRepository
import app.network.injection.BaseApiRequest
import com.v2.model.NeighbourhoodResponse
import io.reactivex.Observable

class NeighbourhoodUseCase(

    private val residenceRepository: CityRepository,
) : BaseApiRequest<Int, NeighbourhoodResponse>() {


    override fun createRequest(parameters: Int?): Observable<NeighbourhoodResponse> {
        // A null key throws NullPointerException before the fetch.
        return residenceRepository.fetchNeighbourhoods(parameters!!)
    }



}
