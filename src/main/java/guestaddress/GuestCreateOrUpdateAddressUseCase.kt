/*
 * Sends a guest address to the guest API and, when the response reports no error, turns that guest
 * into a session. It sets the logged-in flag, fills fields on AppState and hands a built
 * ClsAddress to the payment service. This side effect runs in doOnNext, so it happens for each
 * emitted response before subscribers receive it, and only once the Observable is subscribed.
 */
package guestaddress

import androidx.lifecycle.MutableLiveData
import api.GuestApi
import app.AppState
import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.ClsAddress
import com.v2.payment.guest.model.GuestCreateOrUpdateAddressResponse
import io.reactivex.Observable
import payment.PaymentService

class GuestCreateOrUpdateAddressUseCase(
    private val ggGuestApi: GuestApi,
    private val paymentService: PaymentService,
    private val loggedIn: MutableLiveData<Boolean>
) : BaseApiRequest<GuestCreateOrUpdateAddressUseCaseRequest, GuestCreateOrUpdateAddressResponse>() {

    override fun createRequest(request: GuestCreateOrUpdateAddressUseCaseRequest?): Observable<GuestCreateOrUpdateAddressResponse> {
        // Both the wrapper and its networkRequest must be non-null; otherwise requireNotNull
        // throws IllegalArgumentException before the API is called.
        requireNotNull(request)
        requireNotNull(request.networkRequest)
        // Stores the guest session once the address has been saved
        return ggGuestApi.createOrUpdateGuestAddress(request.networkRequest)
            .doOnNext { response ->
                onAddressCreated(request, response)
            }
    }

    private fun onAddressCreated(request: GuestCreateOrUpdateAddressUseCaseRequest, response: GuestCreateOrUpdateAddressResponse) {
        // err 0 means success. Any other value skips persisting, and the response still passes on
        // to subscribers.
        if (response.err == 0) {
            // nick must be present on a successful response, or !! throws inside the stream.
            persistAddress(response.nick!!, response.memberId, response.addressId, request)
        }
    }

    private fun persistAddress(nick: String, memberId: Int, addressId: Int, request: GuestCreateOrUpdateAddressUseCaseRequest) {
        val clsAddress = buildAddress(addressId, request)
        // postValue lets this run off the main thread, and observers receive true later on the
        // main thread.
        loggedIn.postValue(true)
        AppState.isReady = true
        AppState.message = request.networkRequest.email
        AppState.label = nick
        AppState.count = memberId
        AppState.visible = request.networkRequest.sendSMS
        AppState.address = clsAddress

        paymentService.applyAddress(clsAddress)
    }

    /**
     * Builds the address as the default. phone and gsm each join a code and a number, and city,
     * county and neighbourhood come from the wrapper rather than the network request.
     */
    private fun buildAddress(addressId: Int, request: GuestCreateOrUpdateAddressUseCaseRequest): ClsAddress {
        val networkRequest = request.networkRequest
        return ClsAddress().apply {
            id = addressId
            isDefault = true
            name = networkRequest.name
            surname = networkRequest.surname
            address = networkRequest.address
            phone = networkRequest.phoneCode + networkRequest.phoneNumber
            gsm = networkRequest.mobileCode + networkRequest.mobileNumber
            city = request.city
            setCounty(request.county)
            setNeighbourhood(request.neighbourhood)
        }
    }
}
