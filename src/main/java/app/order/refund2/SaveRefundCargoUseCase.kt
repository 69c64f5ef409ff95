/*
 * Saves a refund's cargo return details, sending the request as the body under the sale code taken
 * from the fragment data given at construction.
 */
package app.order.refund2

import api.OrderApi
import app.network.injection.BaseApiRequest
import com.v2.order.refund.shippinginfo.model.OrderRefundShippingInfoFragmentData
import com.v2.order.refund.shippinginfo.model.SaleSaveRefundCargoResponse
import io.reactivex.Observable
import refund.cargo.SaleSaveRefundCargoRequest

class SaveRefundCargoUseCase(
    private val orderApi: OrderApi,
    private val fragmentData: OrderRefundShippingInfoFragmentData
) : BaseApiRequest<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>() {

    override fun createRequest(request: SaleSaveRefundCargoRequest?): Observable<SaleSaveRefundCargoResponse> {
        // A null request throws IllegalArgumentException from requireNotNull, because the body is
        // required.
        return orderApi.saveCargoReturn(
            saleCode = fragmentData.saleCode,
            body = requireNotNull(request)
        )
    }
}
