/*
 * Declares one Retrofit POST that applies a discount coupon, with the code carried in the URL path
 * and no request body.
 */
package api

import com.v2.ui.profile.addcoupon.data.CouponResponse
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Observable

interface CouponApi {

    @POST("service/promotion/discountCoupon/{couponCode}")
    fun applyCoupon(
        @Path("couponCode") couponCode: String
    ): Observable<CouponResponse>
}
