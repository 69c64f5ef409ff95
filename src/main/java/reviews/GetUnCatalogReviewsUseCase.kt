/*
 * Builds the request for the reviews of a single product rather than a catalog. A product id,
 * limit, page, optional rate, order and comment status are passed straight to the API client. The
 * parameters compare all six fields, and any absent nullable field hashes as 0, so objects with
 * matching values, nulls included, are equal and hash alike.
 */
package reviews

import app.api.ApiClient
import com.v2.model.ProductReview
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import io.reactivex.Observable

/**
 * Returns the [ProductReview] of a product based on a product id and params.
 */
class GetUnCatalogReviewsUseCase(private val ggRepo: ApiClient) : BaseApiRequest<GetUnCatalogReviewsUseCase.GetUnCatalogReviewsUseCaseParameters, ProductReview>() {

    /**
     * Throws a NullPointerException when parameters is null. The three nullable fields go through
     * as null when absent.
     */
    override fun createRequest(parameters: GetUnCatalogReviewsUseCaseParameters?): Observable<ProductReview> = ggRepo
            .getProductReviews(parameters?.productId!!, parameters.limit, parameters.page, parameters.rate, parameters.order, parameters.commentStatus)

    class GetUnCatalogReviewsUseCaseParameters(val productId: Int, val limit: Int, val page: Int, val rate: Int?, val order: String?, val commentStatus: String?) : RuleBase() {

        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is GetUnCatalogReviewsUseCaseParameters -> return false
                productId != other.productId -> return false
                limit != other.limit -> return false
                page != other.page -> return false
                rate != other.rate -> return false
                order != other.order -> return false
                commentStatus != other.commentStatus -> return false
                else -> return true
            }
        }

        // Example: productId 7, limit 10, page 1 and the rest null gives 227, then 7038, then
        // 218178, 6763518 and 209669058 after the three zero terms.
        override fun hashCode(): Int {
            var result = productId
            result = 31 * result + limit
            result = 31 * result + page
            result = 31 * result + (rate ?: 0)
            // order and commentStatus use String.hashCode, so equal strings hash alike.
            result = 31 * result + (order?.hashCode() ?: 0)
            result = 31 * result + (commentStatus?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "GetUnCatalogReviewsUseCaseParameters(productId=$productId, limit=$limit, page=$page, rate=$rate, order=$order, commentStatus=$commentStatus)"

    }
}
