/*
 * Wraps the API client's product detail call as a BaseApiRequest, passing the product id and an
 * optional variant id from the request parameters.
 */
package app.inject.productdetail

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import com.obvevex.connection.responseclasses.ProductDetailResponse
import io.reactivex.Observable

class ProductDetailUseCase(private val productRepository: ApiClient) :
        BaseApiRequest<ProductDetailUseCase.ProductDetailUseCaseRequestParameters, ProductDetailResponse>(){

    data class ProductDetailUseCaseRequestParameters(val productId: String, val variantId: String? = null): RuleBase()

    override fun createRequest(request: ProductDetailUseCaseRequestParameters?): Observable<ProductDetailResponse> {
        /**
         * A null request or productId throws before the client is called.
         */
        return productRepository.getProductDetail(request?.productId!!, request!!.variantId)
    }
}
