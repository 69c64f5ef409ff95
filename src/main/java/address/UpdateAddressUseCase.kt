/*
 * Sends an address create-or-update to the address API as an Rx request, with the whole request
 * object as the body.
 */
package address

import api.AddressApi
import app.address.CreateOrUpdateAddressRequest
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse
import io.reactivex.Observable

class UpdateAddressUseCase(
    private val ggAddressAPI: AddressApi,
) : BaseApiRequest<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>() {


    override fun createRequest(parameters: CreateOrUpdateAddressRequest?): Observable<CreateOrUpdateAddressResponse> {
        // A null request fails with IllegalArgumentException.
        requireNotNull(parameters)
        return ggAddressAPI.createOrUpdateAddress(
            addressId = parameters.addressId?.toString() ?: "",
            body = parameters
        )
    }



}
