/*
 * Adapts CargoCompanyDetailRepository to BaseApiRequest, so a request keyed by an Int id yields
 * the cargo company detail Observable.
 */
package app.cargo2

import app.network.injection.BaseApiRequest
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse

import io.reactivex.Observable

class CargoCompanyDetailPageSource(
    private val cargoRepository: CargoCompanyDetailRepository
) : BaseApiRequest<Int, CargoCompanyDetailResponse>() {

    override fun createRequest(pageId: Int?): Observable<CargoCompanyDetailResponse> {
        // pageId must not be null, because the !! throws NullPointerException otherwise.
        return cargoRepository.fetchCargoCompanyDetail(pageId!!)
    }
}
