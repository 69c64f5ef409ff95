/*
 * Repository that forwards membership info requests straight to the injected API, with no caching
 * or mapping.
 */
package app.flow.provider

import com.v2.ui.loyalty.membership.model.LoyaltyMembershipInfoResponse
import io.reactivex.Observable

class LoyaltyMembershipRepository(private val api: LoyaltyMembershipApi) {
    fun getMembershipInfo(): Observable<LoyaltyMembershipInfoResponse> = api.getMembershipInfo()
}
