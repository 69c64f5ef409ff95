/*
 * Wraps the repository's seller rating lookup as a BaseApiRequest keyed by a UserNameRequest and
 * emitting SellerRatingResponse.
 */
package app.factory

import app.network.injection.BaseApiRequest
import app.sellerprofile.model.SellerProfileRepository
import app.sellerprofile.model.UserNameRequest
import com.v2.sellerprofile.data.SellerRatingResponse
import io.reactivex.Observable

class GetSellerRating(
    private var sellerProfileRepository: SellerProfileRepository
) : BaseApiRequest<UserNameRequest, SellerRatingResponse>() {

    override fun createRequest(request: UserNameRequest?): Observable<SellerRatingResponse> {
        // The !! means callers must pass a non-null request.
        return sellerProfileRepository.getSellerRating(request!!)
    }

}
