/*
 * Adapts SpecialSalesRepository.submitPayment to the BaseApiRequest contract, so a MelsaVikRequest
 * becomes an Observable of MelsaVikResponse.
 */
package app.di.loyalty

import app.network.injection.BaseApiRequest
import com.v2.payment.loyalty.repository.service.MelsaVikResponse
import melsavik.MelsaVikRequest
import io.reactivex.Observable

class MelsaVikUseCase(
    private val repository: SpecialSalesRepository
) : BaseApiRequest<MelsaVikRequest, MelsaVikResponse>() {
    /**
     * A null request throws IllegalArgumentException from requireNotNull before the repository is
     * reached.
     */
    override fun createRequest(request: MelsaVikRequest?): Observable<MelsaVikResponse> =
        repository.submitPayment(requireNotNull(request))
}
