/*
 * Fetches a product's cargo details through the API client, as a request use case that takes the
 * product id in its parameters.
 */
package product.search

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import com.obvevex.connection.responseclasses.ProductCargoDetailResponse
import io.reactivex.Observable

class CargoDetailUseCase(private var ggRepo: ApiClient) :
    BaseApiRequest<CargoDetailUseCase.GetCargoDetailRequestParameters, ProductCargoDetailResponse>() {
    override fun createRequest(request: GetCargoDetailRequestParameters?): Observable<ProductCargoDetailResponse> {
        // A null parameter object falls back to product id 0.
        return ggRepo.getProductCargoDetail(request?.productId ?: 0)
    }

    data class GetCargoDetailRequestParameters(val productId: Int) : RuleBase()
}
