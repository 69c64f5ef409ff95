/*
 * Retrofit declaration that reads one resource value, passing its key as the "key" query
 * parameter.
 */
package api

import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Observable

interface ResourceApi {

    @GET("service/utility/resource")
    fun getResourceValue(@Query("key") key: String): Observable<ClsGetResourceValueResponse>
}
