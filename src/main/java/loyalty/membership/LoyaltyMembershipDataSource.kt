/*
 * Adapts the membership repository to the BaseApiRequest contract, so that each request returns
 * the repository's membership-info Observable.
 */
package loyalty.membership

import com.v2.ui.loyalty.membership.model.LoyaltyMembershipInfoResponse

import app.flow.provider.LoyaltyMembershipRepository
import app.network.injection.BaseApiRequest

import io.reactivex.Observable

class LoyaltyMembershipDataSource(
        private val repository: LoyaltyMembershipRepository
) : BaseApiRequest<Unit, LoyaltyMembershipInfoResponse>() {
    /**
     * The request argument is never read, so a null request and a Unit request behave the same.
     */
    override fun createRequest(request: Unit?): Observable<LoyaltyMembershipInfoResponse> {
        return repository.getMembershipInfo()
    }
}
