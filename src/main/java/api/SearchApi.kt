/*
 * Declares Retrofit calls for a full product search with a posted criteria model and for keyword
 * suggestions, both as RxJava Observables.
 */
package api

import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import com.obvevex.connection.responseclasses.search.SuggestKeywordResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable

interface SearchApi {

    @POST("service/search")
    fun searchProducts(
        @Body body: ClsDetailedSearchRequest
    ): Observable<ClsDetailedSearchResponse>

    /**
     * withCatalog is sent as true or false in the query, next to the keyword.
     */
    @GET("service/search/suggest")
    fun suggestKeywords(
        @Query("withCatalog") withCatalog: Boolean,
        @Query("keyword") keyword: String
    ): Observable<SuggestKeywordResponse>
}
