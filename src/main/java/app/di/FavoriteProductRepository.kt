/*
 * Thin repository that forwards a watch-list delete request to WatchListService.deleteWatchItems.
 * It returns the resulting Observable without mapping or error handling, and DeleteFavoriteUseCase
 * applies the success check.
 */
package app.di

import app.di.favorites.WatchListService
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse
import io.reactivex.Observable

class FavoriteProductRepository(private val favoriteProductApi: WatchListService) {

    fun deleteFromWatchList(request: ClsDeleteFromWatchListRequest): Observable<DeleteProductsFromFavoritesResponse> {
        return favoriteProductApi.deleteWatchItems(request)
    }
}
