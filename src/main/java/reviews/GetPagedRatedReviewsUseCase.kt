/*
 * Builds the request for one page of a product catalog filtered by review rating, with a fixed
 * list of three review-related names passed along. The base request class calls createRequest with
 * a parameters object. The parameters compare all four fields and hash them with the usual 31
 * multiplier, so parameter objects with the same values are equal and hash alike.
 */
package reviews

import app.api.ApiClient
import com.v2.model.ProductCatalog
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import io.reactivex.Observable
import app.CollectionUtils2

/**
 * Returns a [ProductCatalog] page with its reviews, based on a catalog id and a review rating.
 */
class GetPagedRatedReviewsUseCase(private val ggRepo: ApiClient) : BaseApiRequest<GetPagedRatedReviewsUseCase.GetPagedRatedReviewsUseCaseParameters, ProductCatalog>() {

    /**
     * Throws a NullPointerException when parameters is null. rate is forwarded as given, null
     * included.
     */
    override fun createRequest(parameters: GetPagedRatedReviewsUseCaseParameters?): Observable<ProductCatalog> = ggRepo
            .getProductCatalogPage(parameters?.catalogId!!, parameters.rate, parameters.pageSize, parameters.pageNumber, CollectionUtils2.listOf("reviewRate", "reviews", "reviewRate.rates"))

    class GetPagedRatedReviewsUseCaseParameters(val catalogId: Int, val rate: Int?, val pageSize: Int, val pageNumber: Int) : RuleBase() {

        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is GetPagedRatedReviewsUseCaseParameters -> return false
                catalogId != other.catalogId -> return false
                rate != other.rate -> return false
                pageSize != other.pageSize -> return false
                pageNumber != other.pageNumber -> return false
                else -> return true
            }
        }

        override fun hashCode(): Int {
            var result = catalogId
            // A null rate hashes like rate 0, while equals still tells them apart. Example:
            // catalogId 5, rate null, pageSize 20, pageNumber 1 gives ((5*31+0)*31+20)*31+1 =
            // 149576.
            result = 31 * result + (rate ?: 0)
            result = 31 * result + pageSize
            result = 31 * result + pageNumber
            return result
        }

        override fun toString(): String = "GetPagedReviewsUseCaseParameters(catalogId=$catalogId, rate=$rate, pageSize=$pageSize, pageNumber=$pageNumber)"

    }
}
