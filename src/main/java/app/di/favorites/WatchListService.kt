/*
 * Declares Retrofit endpoints for the watch list that return RxJava Observables. One is a paged
 * GET of watch items with start offset, count and withData query parameters. The other is a PUT
 * that sends the items to remove in the request body.
 */
package app.di.favorites

import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest
import com.v2.ui.profile.favoriteproducts.model.delete.DeleteProductsFromFavoritesResponse
import com.v2.ui.profile.favoriteproducts.model.list.GetFavoriteProductsResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface WatchListService {
    @GET("service/activity/watchItems")
    fun getWatchItems(@Query("start") start: Int, @Query("count") count: Int, @Query("withData") withData: Boolean): Observable<GetFavoriteProductsResponse>

    @PUT("service/activity/watch/del")
    fun deleteWatchItems(@Body deleteFromFavoritesRequest: ClsDeleteFromWatchListRequest): Observable<DeleteProductsFromFavoritesResponse>
}
