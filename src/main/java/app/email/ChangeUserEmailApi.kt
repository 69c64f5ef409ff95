/*
 * Declares the Retrofit endpoint that posts an email change request and returns the server's
 * result as an RxJava Observable.
 */
package app.email

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Observable

interface ChangeUserEmailApi {

    @POST("service/registration/email/change")
    fun changeUserEmail(
        @Header("Verify-Token") verifyToken: String?,
        @Header("Facebook-Access-Token") facebookAccessToken: String?,
        @Body request: ChangeUserEmailRequest
    ): Observable<ClsResponseBaseWithResult>
}
