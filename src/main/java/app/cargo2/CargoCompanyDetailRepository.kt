/*
 * Passes the id to CargoApi.getCargoCompany and returns its Observable of cargo company detail
 * unchanged.
 */
package app.cargo2

import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse

import api.CargoApi

import io.reactivex.Observable

class CargoCompanyDetailRepository(
    private val cargoApi: CargoApi
) {
    fun fetchCargoCompanyDetail(productId: Int): Observable<CargoCompanyDetailResponse> {
        return cargoApi.getCargoCompany(productId)
    }
}
