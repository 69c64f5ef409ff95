/*
 * Saves billing info: createRequest forwards the request to the payment API and returns its
 * observable response.
 */
package app.profile.billing

import api.PaymentApi
import app.billing2.UpdateBillingInfoRequest
import com.obvevex.connection.responseclasses.BaseResponse
import app.network.injection.BaseApiRequest
import io.reactivex.Observable

internal class BaseResponseDataSource(private val paymentApi: PaymentApi) :
    BaseApiRequest<UpdateBillingInfoRequest, BaseResponse>() {
    override fun createRequest(request: UpdateBillingInfoRequest?): Observable<BaseResponse> =
            paymentApi.saveBillingInfo(request!!)
}
