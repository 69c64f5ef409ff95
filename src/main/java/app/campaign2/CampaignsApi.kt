package app.campaign2

import com.v2.campaign.model.CampaignsResponse
import i20.f_2
import mz.m_2

/**
 * fetchCampaigns takes no arguments, so every call uses the same path.
 */
interface CampaignsApi {

    @f_2("service/campaigns")
    fun fetchCampaigns(): m_2<CampaignsResponse>

}
