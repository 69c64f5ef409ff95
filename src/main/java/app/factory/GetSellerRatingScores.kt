/*
 * Wraps the repository's rating scores lookup as a BaseApiRequest that maps a UserNameRequest to
 * an Observable of SellerRatingScoresResponse.
 */
package app.factory

import app.network.injection.BaseApiRequest
import app.sellerprofile.model.SellerProfileRepository
import app.sellerprofile.model.UserNameRequest
import com.v2.sellerprofile.data.SellerRatingScoresResponse
import io.reactivex.Observable

class GetSellerRatingScores(
    private var sellerProfileRepository: SellerProfileRepository
) : BaseApiRequest<UserNameRequest, SellerRatingScoresResponse>() {

    override fun createRequest(request: UserNameRequest?): Observable<SellerRatingScoresResponse> {
        // Callers must supply a non-null request, or the !! throws before the repository is
        // called.
        return sellerProfileRepository.getRatingScores(request!!)
    }
}
