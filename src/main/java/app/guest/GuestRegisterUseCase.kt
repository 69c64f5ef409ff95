/*
 * Adapts the API client's guest registration call to the BaseApiRequest contract, whose
 * createRequest takes a nullable request.
 */
package app.guest

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse
import io.reactivex.Observable

class GuestRegisterUseCase(ggRepo: ApiClient) : BaseApiRequest<GuestRegisterRequest, GuestRegisterResponse>() {

    private val repository = ggRepo


    override fun createRequest(request: GuestRegisterRequest?): Observable<GuestRegisterResponse> {
        // A null request fails here with IllegalArgumentException before any API call is made.
        require(request != null)
        return repository.registerGuest(request)
    }

}
