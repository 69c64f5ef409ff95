package app.loyalty.view

import api.LoyaltyApi
import com.v2.ui.loyalty.model.LoyaltyCampaignResponse
import com.v2.ui.loyalty.model.LoyaltyJoinResponse
import com.v2.ui.loyalty.model.LoyaltyStatusResponse
import mz.m_2
import app.api.RetryPolicy

/**
 * Pass-through to LoyaltyApi. Each fetch returns what the API provides, with nothing cached or
 * transformed here.
 */
class LoyaltyRepository(private val loyaltyApi: LoyaltyApi) : RetryPolicy {

    fun fetchCampaigns(): m_2<LoyaltyCampaignResponse> {
        return loyaltyApi.getLoyaltyCampaign()
    }

    fun fetchStatus(): m_2<LoyaltyStatusResponse> {
        return loyaltyApi.getLoyaltyStatus()
    }

    fun fetchJoin(): m_2<LoyaltyJoinResponse> {
        return loyaltyApi.joinLoyalty()
    }
}
