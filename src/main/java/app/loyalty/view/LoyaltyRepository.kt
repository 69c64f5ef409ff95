/*
 * Thin source for loyalty campaigns, status and join: each fetch method makes one LoyaltyApi call
 * and hands back its Observable without adding operators, so threading and error handling are left
 * to the caller.
 */
package app.loyalty.view

import api.LoyaltyApi
import com.v2.ui.loyalty.model.LoyaltyCampaignResponse
import com.v2.ui.loyalty.model.LoyaltyJoinResponse
import com.v2.ui.loyalty.model.LoyaltyStatusResponse
import io.reactivex.Observable
import app.api.RetryPolicy

class LoyaltyRepository(private val loyaltyApi: LoyaltyApi) : RetryPolicy {

    fun fetchCampaigns(): Observable<LoyaltyCampaignResponse> {
        return loyaltyApi.getLoyaltyCampaign()
    }

    fun fetchStatus(): Observable<LoyaltyStatusResponse> {
        return loyaltyApi.getLoyaltyStatus()
    }

    fun fetchJoin(): Observable<LoyaltyJoinResponse> {
        return loyaltyApi.joinLoyalty()
    }
}
