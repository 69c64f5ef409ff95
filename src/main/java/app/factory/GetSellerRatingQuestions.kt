/*
 * Exposes the repository's rating questions call as a BaseApiRequest whose input type is Unit,
 * since the fetch takes no parameters.
 */
package app.factory

import app.network.injection.BaseApiRequest
import app.sellerprofile.model.SellerProfileRepository
import com.v2.sellerprofile.data.SellerRatingQuestionsResponse
import io.reactivex.Observable

class GetSellerRatingQuestions(
    private var sellerProfileRepository: SellerProfileRepository
) : BaseApiRequest<Unit, SellerRatingQuestionsResponse>() {

    override fun createRequest(request: Unit?): Observable<SellerRatingQuestionsResponse> {
        // The request argument is ignored, so null and Unit behave the same.
        return sellerProfileRepository.getRatingQuestions()
    }
}
