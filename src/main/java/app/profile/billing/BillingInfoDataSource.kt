/*
 * Fetches the stored billing info from the payment API. The Unit request is ignored, so every call
 * makes the same fetch.
 */
package app.profile.billing

import api.PaymentApi
import com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoResponse
import app.network.injection.BaseApiRequest
import io.reactivex.Observable

internal class BillingInfoDataSource(private val paymentApi: PaymentApi) :
    BaseApiRequest<Unit, BillingInfoResponse>() {
    override fun createRequest(request: Unit?): Observable<BillingInfoResponse> =
            paymentApi.getBillingInfo()
}
