/*
 * Turns review-summary parameters into one API client call and returns its Observable. The base
 * request class supplies the parameters.
 */
package app.orders.di

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import com.v2.ui.productdetail.reviewsview.makereview.GetReviewSummaryResponse
import io.reactivex.Observable

class GetReviewSummaryUseCase(private val ggRepo: ApiClient) :
    BaseApiRequest<GetReviewSummaryUseCase.GetReviewSummaryRequestParameters, GetReviewSummaryResponse>() {

    override fun createRequest(params: GetReviewSummaryRequestParameters?): Observable<GetReviewSummaryResponse> {
        // Null parameters fail fast with IllegalArgumentException and never reach the API client.
        requireNotNull(params)
        return ggRepo.getReviewSummary(
            params.productId,
            params.returnFields
        )
    }

    data class GetReviewSummaryRequestParameters(
        val productId: Int,
        val returnFields: String
    ) : RuleBase()
}
