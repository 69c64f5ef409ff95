package address

import app.di.address.CityRepository
import app.network.injection.BaseApiRequest
import com.v2.model.CountyResponse
import mz.m_2

class CountyUseCase(

    private val residenceRepository: CityRepository,
) : BaseApiRequest<Int, CountyResponse>() {


    override fun createRequest(parameters: Int?): m_2<CountyResponse> {
        // A null id throws NullPointerException here, before the repository is called.
        return residenceRepository.fetchCounties(parameters!!)
    }



}
