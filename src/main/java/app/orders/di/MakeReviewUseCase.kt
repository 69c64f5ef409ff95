/*
 * Builds the Observable for saving a review by choosing one of three API client calls from the
 * parameters. The request body is sent unchanged whichever route is taken.
 */
package app.orders.di

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import com.v2.model.CatalogSaveReviewRequest
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewResponse
import io.reactivex.Observable

/***
 * Aim: send the review by catalog id if set, else by saleCode, else by product id
 */
class MakeReviewUseCase(private val ggRepo: ApiClient) :
    BaseApiRequest<MakeReviewUseCase.MakeReviewRequestParameters, MakeReviewResponse>() {

    override fun createRequest(params: MakeReviewRequestParameters?): Observable<MakeReviewResponse> {
        requireNotNull(params)
        // A catalog id of 0 counts as unset and falls through. For example, catalogId = 0 with
        // saleCode "A1" goes to makeReview.
        params.catalogId?.let {
            if (it != 0)
                return ggRepo.makeReviewById(
                    params.requestBody!!,
                    it
                )
        }
        if (!params.saleCode.isNullOrEmpty()) {
            return ggRepo.makeReview(params.requestBody!!, params.saleCode)
        }
        // Reached when catalogId is null or 0 and saleCode is null or empty. Every branch throws
        // NullPointerException if requestBody is null.
        return ggRepo.updateReview(params.requestBody!!, params.productId)
    }

    data class MakeReviewRequestParameters(
        val requestBody: CatalogSaveReviewRequest?,
        val catalogId: Int?,
        val saleCode: String?,
        val productId: Int
    ) : RuleBase()
}
