package app.flow.provider

import com.v2.ui.loyalty.membership.model.LoyaltyMembershipInfoResponse
import mz.m_2

class LoyaltyMembershipRepository(private val api: LoyaltyMembershipApi) {
    /**
     * Pass-through to the api with no caching or mapping.
     */
    fun getMembershipInfo(): m_2<LoyaltyMembershipInfoResponse> = api.getMembershipInfo()
}
