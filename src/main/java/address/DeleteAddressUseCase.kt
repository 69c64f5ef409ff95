/*
 * Deletes an address by its Int id through the address API and returns the API's Rx stream.
 */
package address

import api.AddressApi
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.address.model.DeleteAddressResponse
import io.reactivex.Observable

class DeleteAddressUseCase(
    private val ggAddressAPI: AddressApi,
) : BaseApiRequest<Int, DeleteAddressResponse>() {


    override fun createRequest(parameters: Int?): Observable<DeleteAddressResponse> {
        // A null id fails with IllegalArgumentException before any API call is made.
        requireNotNull(parameters)
        return ggAddressAPI.deleteAddress(parameters)
    }



}
