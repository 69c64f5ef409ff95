package app.flow.provider

import com.v2.ui.loyalty.membership.model.LoyaltyMembershipInfoResponse
import i20.f_2
import mz.m_2

/**
 * A single call that takes no parameters.
 */
interface LoyaltyMembershipApi {
    @f_2("service/special-sales")
    fun getMembershipInfo(): m_2<LoyaltyMembershipInfoResponse>
}
