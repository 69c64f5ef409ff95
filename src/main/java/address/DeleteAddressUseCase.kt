package address

import api.AddressApi
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.address.model.DeleteAddressResponse
import mz.m_2

class DeleteAddressUseCase(
    private val ggAddressAPI: AddressApi,
) : BaseApiRequest<Int, DeleteAddressResponse>() {


    override fun createRequest(parameters: Int?): m_2<DeleteAddressResponse> {
        // A null id throws IllegalArgumentException before the API is called.
        requireNotNull(parameters)
        return ggAddressAPI.deleteAddress(parameters)
    }



}
