/*
 * Fetches the campaigns from the API as an Observable; the request takes no parameters, so params
 * is ignored.
 */
package campaign.di

import app.campaign2.CampaignsApi
import app.network.injection.BaseApiRequest
import com.v2.campaign.model.CampaignsResponse
import io.reactivex.Observable

class CampaignsLoader (
    private val api: CampaignsApi
) : BaseApiRequest<Unit, CampaignsResponse>() {
    override fun createRequest(params: Unit?): Observable<CampaignsResponse> {
        return api.fetchCampaigns()
    }
}
