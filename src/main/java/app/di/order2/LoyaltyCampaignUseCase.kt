/*
 * Supplies the loyalty campaign request to BaseApiRequest by ignoring the Unit input and returning
 * the repository's fetchCampaigns call.
 */
package app.di.order2

import app.loyalty.view.LoyaltyRepository
import app.network.injection.BaseApiRequest
import com.v2.ui.loyalty.model.LoyaltyCampaignResponse

class LoyaltyCampaignUseCase(private val loyaltyRepository: LoyaltyRepository) :
    BaseApiRequest<Unit, LoyaltyCampaignResponse>() {

    override fun createRequest(request: Unit?) = loyaltyRepository.fetchCampaigns()
}
