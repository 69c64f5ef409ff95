/*
 * Builds the request for one page of a product catalog search from a catalog id, page size and
 * page number, passing the same three review-related names as the rated variant but no rating
 * filter. The parameters compare and hash by all three fields, so equal values give equal objects.
 */
package reviews

import app.api.ApiClient
import com.v2.model.ProductCatalog
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import io.reactivex.Observable
import app.CollectionUtils2

/**
 * Returns a [ProductCatalog] page with its reviews, based on a catalog id and params.
 */
class GetPagedReviewsUseCase(private val ggRepo: ApiClient) : BaseApiRequest<GetPagedReviewsUseCase.GetPagedReviewsUseCaseParameters, ProductCatalog>() {

    /**
     * Throws a NullPointerException when parameters is null. It calls searchProductCatalog rather
     * than getProductCatalogPage.
     */
    override fun createRequest(parameters: GetPagedReviewsUseCaseParameters?): Observable<ProductCatalog> = ggRepo
            .searchProductCatalog(parameters?.catalogId!!, parameters.pageSize, parameters.pageNumber,
                    CollectionUtils2.listOf("reviewRate", "reviews", "reviewRate.rates"))

    class GetPagedReviewsUseCaseParameters(val catalogId: Int, val pageSize: Int, val pageNumber: Int) : RuleBase() {

        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is GetPagedReviewsUseCaseParameters -> return false
                catalogId != other.catalogId -> return false
                pageSize != other.pageSize -> return false
                pageNumber != other.pageNumber -> return false
                else -> return true
            }
        }

        override fun hashCode(): Int {
            // Example: catalogId 5, pageSize 20, pageNumber 2 gives (5*31+20)*31+2 = 5427. Large
            // ids simply wrap around in Int arithmetic.
            var result = catalogId
            result = 31 * result + pageSize
            result = 31 * result + pageNumber
            return result
        }

        override fun toString(): String = "GetPagedReviewsUseCaseParameters(catalogId=$catalogId, pageSize=$pageSize, pageNumber=$pageNumber)"

    }
}
