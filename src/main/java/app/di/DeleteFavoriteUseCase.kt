/*
 * Deletes watch-list items through FavoriteProductRepository and reshapes the emitted response.
 * When the server reports err 0, the response's products are replaced with the request's items, so
 * subscribers see exactly what was removed.
 */
package app.di

import app.network.injection.BaseApiRequest
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse
import io.reactivex.Observable

class DeleteFavoriteUseCase(
    private val deleteProductsFromFavoritesRepository: FavoriteProductRepository
) : BaseApiRequest<ClsDeleteFromWatchListRequest, DeleteProductsFromFavoritesResponse>() {

    override fun createRequest(request: ClsDeleteFromWatchListRequest?): Observable<DeleteProductsFromFavoritesResponse> {
        // A null request throws IllegalArgumentException before the repository is called.
        require(request != null)
        return deleteProductsFromFavoritesRepository
            .deleteFromWatchList(request)
            .map { removeItemsFromResponse(request, it) }
    }

    private fun removeItemsFromResponse(
        request: ClsDeleteFromWatchListRequest,
        response: DeleteProductsFromFavoritesResponse
    ): DeleteProductsFromFavoritesResponse {

        // Only err == 0 counts as success. Any other code passes the response through unchanged,
        // and the response object itself is mutated rather than copied.
        if (response.err == 0) {
            response.products = request.items
        }

        return response
    }

}
