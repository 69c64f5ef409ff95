/*
 * Request wrapper that sends post-payment data through the API client; a null request throws.
 */
package postpayment

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.v2.model.PostPaymentDataRequest
import com.v2.model.PostPaymentDataResponse
import io.reactivex.Observable

class PostPaymentUseCase(
    private var ggRepo: ApiClient
) : BaseApiRequest<PostPaymentDataRequest, PostPaymentDataResponse>() {
    override fun createRequest(request: PostPaymentDataRequest?): Observable<PostPaymentDataResponse> =
        ggRepo.postPaymentData(request!!)
}
