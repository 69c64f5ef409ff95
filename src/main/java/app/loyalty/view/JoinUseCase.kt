package app.loyalty.view

import com.v2.ui.loyalty.model.LoyaltyJoinResponse
import mz.m_2
import app.network.injection.BaseApiRequest

/**
 * The join request ignores its input and delegates to the repository.
 */
class JoinUseCase(private val loyaltyRepository: LoyaltyRepository) :
    BaseApiRequest<Unit, LoyaltyJoinResponse>() {
    override fun createRequest(request: Unit?): m_2<LoyaltyJoinResponse> {
        return loyaltyRepository.fetchJoin()
    }
}
