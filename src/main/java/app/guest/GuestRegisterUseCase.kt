package app.guest

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse
import mz.m_2

class GuestRegisterUseCase(ggRepo: ApiClient) : BaseApiRequest<GuestRegisterRequest, GuestRegisterResponse>() {

    private val repository = ggRepo


    override fun createRequest(request: GuestRegisterRequest?): m_2<GuestRegisterResponse> {
        // A null request fails with IllegalArgumentException before the repository is called.
        require(request != null)
        return repository.registerGuest(request)
    }

}
