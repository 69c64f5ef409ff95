/*
 * Fetches product recommendations as a BaseApiRequest: shouldExecute lets the request run only
 * when the app config flag allows it, and createRequest passes the params' product id and category
 * code to the API client as productId and ref.
 */
package app.productdetail.recommendation

import app.api.ApiClient
import app.config.features.AppConfig
import app.network.injection.BaseApiRequest
import io.reactivex.Observable
import com.obvevex.connection.responseclasses.ClsProductDetailRecommendationResponse

class ProductRecommendationUseCase(private val ggRepo: ApiClient) : BaseApiRequest<ProductRecommendationUseCase.RecommendationParams, ClsProductDetailRecommendationResponse>() {
    override fun shouldExecute() = AppConfig.isRecommendationEnabled()

    override fun createRequest(params: RecommendationParams?): Observable<ClsProductDetailRecommendationResponse> {
        return ggRepo.getProductRecommendations(productId = params!!.productId, ref = params.categoryCode)
    }

    /**
     * categoryCode may be null and is passed through unchanged as the ref argument.
     */
    data class RecommendationParams(val productId: String, val categoryCode: String?)
}
