/*
 * Exposes campaign data held in LiveData and reloads it on demand. refresh clears the global
 * cached flag before asking the data source to retry.
 */
package app.campaign2

import androidx.lifecycle.LiveData
import app.callback.AppData
import com.v2.campaign.model.CampaignsResponse
import datasource.UseCaseController

class CampaignsViewModel(
        val campaignsResponseLiveData: LiveData<CampaignsResponse?>,
        private val campaignsDataSource: UseCaseController<Unit, CampaignsResponse>
) {

    /**
     * Returns null when there is no response yet, no page views, or the index is out of range,
     * e.g. index 3 with two page views.
     */
    fun getDescriptionAt(index: Int): CharSequence? = campaignsResponseLiveData.value
            ?.pageViews
            ?.getOrNull(index)
            ?.description

    fun refresh() {
        AppData.campaignsCached = false
        campaignsDataSource.retry()
    }

}
