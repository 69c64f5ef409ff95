/*
 * Wraps the repository's seller profile lookup as a BaseApiRequest that maps a UserNameRequest to
 * an Observable of SellerProfileResponse.
 */
package app.factory

import app.network.injection.BaseApiRequest
import app.sellerprofile.model.SellerProfileRepository
import app.sellerprofile.model.UserNameRequest
import com.v2.sellerprofile.data.SellerProfileResponse
import io.reactivex.Observable

class GetSellerProfile(
    private var sellerProfileRepository: SellerProfileRepository
) : BaseApiRequest<UserNameRequest, SellerProfileResponse>() {

    override fun createRequest(request: UserNameRequest?): Observable<SellerProfileResponse> {
        // A null request throws here instead of reaching the repository.
        return sellerProfileRepository.getSellerProfile(request!!)
    }
}
