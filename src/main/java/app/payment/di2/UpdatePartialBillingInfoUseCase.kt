/*
 * Adapts ApiClient.updatePartialBillingInfo, not PaymentRepository, to the BaseApiRequest shape
 * for partial billing updates.
 */
package app.payment.di2

import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse
import app.api.ApiClient
import app.network.injection.BaseApiRequest
import io.reactivex.Observable
import app.payment.dto.UpdatePartialBillingInfoRequest2

class UpdatePartialBillingInfoUseCase(
    private val ggRepo: ApiClient
) : BaseApiRequest<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>() {
    override fun createRequest(request: UpdatePartialBillingInfoRequest2?): Observable<UpdatePartialBillingInfoResponse> {
        // A null request throws NullPointerException at !!.
        return ggRepo.updatePartialBillingInfo(request!!)
    }

}
