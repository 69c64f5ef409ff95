/*
 * Builds the use case controller that loads a rateable sale by id and exposes the data side of its
 * result as LiveData. Call createDataSource first and pass the controller to toLiveData;
 * SynoZaModule reads the errors side of the same controller.
 */
package app.synoza

import androidx.lifecycle.LiveData
import app.config2.GetRateableSaleRequest
import app.weldador.SynoZaUseCase
import com.v2.synoza.data.SynoZaResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.getData

class SynoZaDataSourceFactory {

    fun createDataSource(
        useCase: SynoZaUseCase,
        saleId: Int
    ): UseCaseController<GetRateableSaleRequest, SynoZaResponse> {
        // Wraps saleId in a GetRateableSaleRequest inside a UseCaseRequest and hands it with the
        // use case to the shared controller factory.
        return UseCaseControllerImpl.factory.create(useCase, UseCaseRequest(GetRateableSaleRequest(saleId)))
    }

    /**
     * Exposes only the data side of the result. SynoZaModule reads errors separately.
     */
    fun toLiveData(dataSource: UseCaseController<GetRateableSaleRequest, SynoZaResponse>): LiveData<SynoZaResponse?> {
        return dataSource.result.getData()
    }

}
