/*
 * Builds the address-list request by passing the start and count strings unchanged to the address
 * API's getAllAddresses and returning its Observable.
 */
package address.list

import api.AddressApi
import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.ClsAllAddressesResponse
import io.reactivex.Observable

internal class GetAddressListUseCase(private val ggAddressAPI: AddressApi) :
    BaseApiRequest<GetAddressListUseCase.GetAddressListRequestData, ClsAllAddressesResponse>() {

    override fun createRequest(request: GetAddressListRequestData?): Observable<ClsAllAddressesResponse> {
        // A null request fails here with IllegalArgumentException before any API call is made.
        val data = requireNotNull(request)
        return ggAddressAPI.getAllAddresses(data.start, data.count)
    }

    data class GetAddressListRequestData(val start: String, val count: String)
}
