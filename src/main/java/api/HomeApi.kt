/*
 * Declares one bodyless Retrofit POST that fetches the home page for the given userVariant query
 * value.
 */
package api

import com.obvevex.connection.responseclasses.home.ClsHomePageResponse
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable

interface HomeApi {

    @POST("service/home/v2")
    fun getHomePage(
        @Query("userVariant") userVariant: String
    ): Observable<ClsHomePageResponse>
}
