/*
 * Turns a coupon code into the coupon API's apply call, returned as an Observable of
 * CouponResponse.
 */
package app.coupon3

import api.CouponApi
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.addcoupon.data.CouponResponse
import io.reactivex.Observable

class AddCouponUseCase(private val api: CouponApi) :
    BaseApiRequest<AddCouponUseCase.AddCouponRequestData, CouponResponse>() {
    override fun createRequest(addCouponRequestData: AddCouponRequestData?): Observable<CouponResponse> {
        // A null request data throws IllegalArgumentException before the API is called.
        return api.applyCoupon(requireNotNull(addCouponRequestData).couponCode)
    }

    data class AddCouponRequestData(val couponCode: String)
}
