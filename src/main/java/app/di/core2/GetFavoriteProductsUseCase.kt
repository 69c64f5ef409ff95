/*
 * Runs a favourite-products fetch through the repository for BaseApiRequest, then stores the
 * originating request on each response.
 */
package app.di.core2

import app.network.injection.BaseApiRequest
import com.v2.ui.profile.favoriteproducts.model.list.GetFavoriteProductsResponse
import io.reactivex.Observable

class GetFavoriteProductsUseCase(private val getFavoriteProductsRepository: FavoriteProductRepository) :
    BaseApiRequest<GetFavoriteProductsRequest, GetFavoriteProductsResponse>() {
    override fun createRequest(request: GetFavoriteProductsRequest?): Observable<GetFavoriteProductsResponse> {
        // A null request throws IllegalArgumentException before any fetch.
        require(request != null)
        return getFavoriteProductsRepository.fetchFavoriteProducts(request.start, request.count, request.withData).map { response ->
            attachRequest(request, response)
        }
    }

    /**
     * Mutates the response in place so consumers can tell which page it answers.
     */
    private fun attachRequest(
        request: GetFavoriteProductsRequest,
        response: GetFavoriteProductsResponse
    ): GetFavoriteProductsResponse {
        response.request = request
        return response
    }
}
