/*
 * Builds the use-case controllers that load city, county and neighbourhood lists, and exposes the
 * city result as LiveData. The city controller is created with a Unit request already attached.
 * The county and neighbourhood controllers take an Int request and are created without one.
 */
package app.address.di

import address.CityUseCase
import address.CountyUseCase
import address.NeighbourhoodUseCase
import androidx.lifecycle.LiveData
import com.v2.model.CityResponse
import com.v2.model.CountyResponse
import com.v2.model.NeighbourhoodResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData

class AddressDataSourceModule {

    fun provideCityDataSource(getCityListUseCase: CityUseCase): UseCaseController<Unit, CityResponse> {
        return UseCaseControllerImpl.create(getCityListUseCase, request = UseCaseRequest(Unit))
    }
    /**
     * Reads the data half of the given controller's result through getData. The value is nullable,
     * so observers must cope with a null CityResponse.
     */
    fun provideCityLiveData(getCityListDataSource: UseCaseController<Unit, CityResponse>): LiveData<CityResponse?> = getCityListDataSource.result.getData()

    fun provideCountyDataSource(getCountyUseCase: CountyUseCase): UseCaseController<Int, CountyResponse> {
        return UseCaseControllerImpl.create(getCountyUseCase)
    }

    fun provideNeighbourhoodDataSource(getNeighbourhoodUseCase: NeighbourhoodUseCase): UseCaseController<Int, NeighbourhoodResponse> {
        return UseCaseControllerImpl.create(getNeighbourhoodUseCase)
    }
}
