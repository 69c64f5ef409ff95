/*
 * Passes the paging arguments straight to WatchListService.getWatchItems and returns its
 * Observable of favourite products unchanged.
 */
package app.di.core2

import app.di.favorites.WatchListService
import com.v2.ui.profile.favoriteproducts.model.list.GetFavoriteProductsResponse
import io.reactivex.Observable

class FavoriteProductRepository(private val favoriteProductApi: WatchListService) {
    fun fetchFavoriteProducts(start: Int, count: Int, withData: Boolean): Observable<GetFavoriteProductsResponse> {
        return favoriteProductApi.getWatchItems(start, count, withData)
    }
}
