/*
 * Wraps the repository's status fetch as a BaseApiRequest that takes no input.
 */
package app.loyalty.view

import app.network.injection.BaseApiRequest
import io.reactivex.Observable
import com.v2.ui.loyalty.model.LoyaltyStatusResponse

class LoyaltyStatusUseCase(
        private val loyaltyRepository: LoyaltyRepository
) : BaseApiRequest<Unit, LoyaltyStatusResponse>() {

    /**
     * The request argument is ignored, and every call goes straight to the repository.
     */
    override fun createRequest(request: Unit?): Observable<LoyaltyStatusResponse> {
        return loyaltyRepository.fetchStatus()
    }
}
