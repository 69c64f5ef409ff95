/*
 * Supplies the city list as an Rx request: createRequest ignores its Unit parameter and returns
 * the repository's fetchCities stream unchanged.
 */
package address

import app.di.address.CityRepository
import app.network.injection.BaseApiRequest
import com.v2.model.CityResponse
import io.reactivex.Observable

class CityUseCase(
    private val residenceRepository: CityRepository,
) : BaseApiRequest<Unit, CityResponse>() {


    override fun createRequest(parameters: Unit?): Observable<CityResponse> {
        return residenceRepository.fetchCities()
    }



}
