/*
 * Declares Retrofit calls for users without an account: tracking an order, saving an address and
 * registering. Each sends a request model as the body and returns an RxJava Observable.
 */
package api

import app.request.GuestCreateOrUpdateAddressRequest
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse
import com.v2.model.GuestOrderTracking
import com.v2.payment.guest.model.GuestCreateOrUpdateAddressResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import io.reactivex.Observable

interface GuestApi {

    /**
     * Order tracking is a POST, so its request model travels in the body rather than as query
     * parameters.
     */
    @POST("service/guest/order")
    fun trackGuestOrder(
        @Body body: GuestOrderTracking.GuestOrderTrackingRequest
    ): Observable<GuestOrderTracking.GuestOrderTrackingResponse>

    @POST("service/guest/address")
    fun createOrUpdateGuestAddress(
        @Body body: GuestCreateOrUpdateAddressRequest
    ): Observable<GuestCreateOrUpdateAddressResponse>

    @PUT("service/guest/register")
    fun registerGuest(
        @Body body: GuestRegisterRequest
    ): Observable<GuestRegisterResponse>
}
