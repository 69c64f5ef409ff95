package app.campaign3

import androidx.lifecycle.LiveData
import com.v2.campaign.model.CampaignsResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import campaign.di.CampaignsLoader
import extensions.getData

class CampaignRepository() {

    fun createDataSource(
        campaignsUseCase: CampaignsLoader
    ): UseCaseController<Unit, CampaignsResponse> {
        // Each call builds a new controller bound to the given loader, always with the same fixed
        // Unit request.
        return UseCaseControllerImpl
            .create(campaignsUseCase, UseCaseRequest(Unit))
    }

    /**
     * Callers observe only the controller's result, not the controller itself.
     */
    fun toLiveData(dataSource: UseCaseController<Unit, CampaignsResponse>): LiveData<CampaignsResponse?> {
        return dataSource.result.getData()
    }

}
