/*
 * Declares Retrofit calls for the startup toggles and for the auth init exchange, both as RxJava
 * Observables.
 */
package api

import com.obvevex.connection.requestclasses.InitRequest
import com.obvevex.connection.responseclasses.ClsInitResponse
import com.obvevex.connection.responseclasses.initialization.InitializationTogglesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable

interface AuthApi {

    /**
     * Kotlin callers that omit platform send ANDROID; Java callers must pass it themselves.
     */
    @GET("service/initialization-toggles")
    fun getInitializationToggles(
        @Query("platform") platform: String = "ANDROID"
    ): Observable<InitializationTogglesResponse>

    @POST("service/auth/init")
    fun authInit(
        @Body req: InitRequest
    ): Observable<ClsInitResponse>
}
