/*
 * Loads the cargo return info for a sale, using only the sale code from the request.
 */
package app.order.refund2

import api.OrderApi
import app.network.injection.BaseApiRequest
import com.v2.order.refund.shippinginfo.model.SaleCargoReturnInfoResponse
import com.v2.order.refund.shippinginfo.model.ShippingSellerInfoUseCaseRequest
import io.reactivex.Observable

class ShippingSellerInfoUseCase(
    private val orderApi: OrderApi
) : BaseApiRequest<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>() {

    override fun createRequest(request: ShippingSellerInfoUseCaseRequest?): Observable<SaleCargoReturnInfoResponse> {
        // A null request throws IllegalArgumentException from requireNotNull before the API is
        // called.
        return orderApi.getCargoReturnInfo(
            saleCode = requireNotNull(request).saleCode
        )
    }
}
