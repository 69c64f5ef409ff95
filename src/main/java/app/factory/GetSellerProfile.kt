package app.factory

import app.network.injection.BaseApiRequest
import app.sellerprofile.model.SellerProfileRepository
import app.sellerprofile.model.UserNameRequest
import com.v2.sellerprofile.data.SellerProfileResponse
import mz.m_2

class GetSellerProfile(
    private var sellerProfileRepository: SellerProfileRepository
) : BaseApiRequest<UserNameRequest, SellerProfileResponse>() {

    /**
     * A null request throws NullPointerException, because the user name request is required to
     * load a profile.
     */
    override fun createRequest(request: UserNameRequest?): m_2<SellerProfileResponse> {
        return sellerProfileRepository.getSellerProfile(request!!)
    }
}
