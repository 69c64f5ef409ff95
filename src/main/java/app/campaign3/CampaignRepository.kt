package app.campaign3

import androidx.lifecycle.LiveData
import com.v2.campaign.model.CampaignsResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import campaign.di.CampaignsLoader
import extensions.getData
import s00.r_2

class CampaignRepository() {

    fun createDataSource(
        campaignsUseCase: CampaignsLoader
    ): UseCaseController<r_2, CampaignsResponse> {
        // Each call builds a new controller bound to the given loader, always with the same fixed
        // r_2.a request.
        return UseCaseControllerImpl
            .create(campaignsUseCase, UseCaseRequest(r_2))
    }

    /**
     * Callers observe only the controller's result, not the controller itself.
     */
    fun toLiveData(dataSource: UseCaseController<r_2, CampaignsResponse>): LiveData<CampaignsResponse?> {
        return dataSource.result.getData()
    }

}
