/*
 * Loads the loyalty agreement content from SpecialSalesRepository. The Unit request carries no
 * data and is ignored, including when it is null.
 */
package loyalty.agreement

import app.di.loyalty.SpecialSalesRepository
import app.network.injection.BaseApiRequest
import com.v2.payment.loyalty.repository.agreement.LoyaltyAgreementContentResponse
import io.reactivex.Observable

class LoyaltyAgreementUseCase(
    private val repository: SpecialSalesRepository
) : BaseApiRequest<Unit, LoyaltyAgreementContentResponse>() {

    override fun createRequest(request: Unit?): Observable<LoyaltyAgreementContentResponse> {
        return repository.getAgreementContent()
    }

}
