package app.flow.provider

import com.v2.ui.loyalty.membership.model.LoyaltyMembershipInfoResponse
import retrofit2.http.GET
import mz.m_2

/**
 * A single call that takes no parameters.
 */
interface LoyaltyMembershipApi {
    @GET("service/special-sales")
    fun getMembershipInfo(): m_2<LoyaltyMembershipInfoResponse>
}
