/*
 * Adapts the API client's guest order-tracking call to the BaseApiRequest contract, whose
 * createRequest takes a nullable request.
 */
package app.guest

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.v2.model.GuestOrderTracking.GuestOrderTrackingRequest
import com.v2.model.GuestOrderTracking.GuestOrderTrackingResponse
import io.reactivex.Observable

class GuestOrderTrackingUseCase(ggRepo: ApiClient) : BaseApiRequest<GuestOrderTrackingRequest, GuestOrderTrackingResponse>() {

    private val repository = ggRepo

    override fun createRequest(request: GuestOrderTrackingRequest?): Observable<GuestOrderTrackingResponse> {
        // A null request fails here with IllegalArgumentException before any API call is made.
        require(request != null)
        return repository.trackGuestOrder(request)
    }

}
