package app.profile.billing

import api.PaymentApi
import com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoResponse
import app.network.injection.BaseApiRequest
import network.Observable2

internal class BillingInfoDataSource(private val paymentApi: PaymentApi) :
    BaseApiRequest<Unit, BillingInfoResponse>() {
    /**
     * The request is ignored; every call fetches the same billing info.
     */
    override fun createRequest(request: Unit?): Observable2<BillingInfoResponse> =
            paymentApi.getBillingInfo()
}
