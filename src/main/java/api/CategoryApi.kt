package api

import com.obvevex.connection.responseclasses.ClsCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface CategoryApi {

    /**
     * All three flags default to true; this returns Single rather than Observable.
     */
    @GET("service/category")
    fun getCategories(
        @Query("sensor") sensor: Boolean = true,
        @Query("client") client: Boolean = true,
        @Query("signature") signature: Boolean = true
    ): Single<ClsCategoryResponse?>
}
