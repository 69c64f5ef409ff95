/*
 * Use case for the loyalty join call; it ignores its request argument and returns the repository's
 * join Observable.
 */
package app.loyalty.view

import com.v2.ui.loyalty.model.LoyaltyJoinResponse
import io.reactivex.Observable
import app.network.injection.BaseApiRequest

class JoinUseCase(private val loyaltyRepository: LoyaltyRepository) :
    BaseApiRequest<Unit, LoyaltyJoinResponse>() {
    override fun createRequest(request: Unit?): Observable<LoyaltyJoinResponse> {
        return loyaltyRepository.fetchJoin()
    }
}
