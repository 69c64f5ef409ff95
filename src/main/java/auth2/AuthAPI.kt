/*
 * Declares the Retrofit contract for account and sign-in calls, where each method is an HTTP POST
 * to a path relative to the base URL of whichever Retrofit instance builds it. A request object,
 * when present, is serialized as the body. The reply arrives as an RxJava Observable, so nothing
 * is sent until a caller subscribes.
 */
package auth2

import app.factory2.VerifyPasswordRequest
import app.payment.factory.FacebookLoginUseCase.FaceBookLoginRequest
import app.payment.factory.GoogleLoginUseCase.GoogleLoginRequest
import app.password.usecase.UpdatePasswordUseCase.UpdatePasswordRequest
import com.obvevex.connection.requestclasses.ClsForgotPassRequest
import com.obvevex.connection.requestclasses.ClsLoginRequest
import com.obvevex.connection.requestclasses.ClsRegisterRequest
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsLoginResponse
import com.obvevex.connection.responseclasses.ClsRegisterResponse
import com.v2.auth.verifypassword.data.VerifyTokenInfoResponse
import com.v2.profile.logout.LogoutResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthAPI {
    @POST("service/registration/register")//Account Creation
    fun register(@Body request: ClsRegisterRequest): Observable<ClsRegisterResponse>

    @POST("service/registration/forgot")
    fun forgotPassword(@Body request: ClsForgotPassRequest): Observable<BaseResponse>

    /**
     * Email and password login, the Facebook and Google logins and updatePassword all decode into
     * the same ClsLoginResponse, so a change to that class affects all four.
     */
    @POST("service/auth/login")
    fun login(@Body request: ClsLoginRequest): Observable<ClsLoginResponse>

    @POST("service/auth/loginWithFacebook")
    fun loginWithFacebook(
        @Body request: FaceBookLoginRequest
    ): Observable<ClsLoginResponse>

    /**
     * Takes no body; the server has to identify the session from whatever the HTTP client
     * attaches.
     */
    @POST("service/auth/logout")
    fun logout(): Observable<LogoutResponse>

    @POST("service/auth/updatePassword")
    fun updatePassword(
        @Body request: UpdatePasswordRequest
    ): Observable<ClsLoginResponse>

    @POST("service/auth/loginWithGoogle")
    fun loginWithGoogle(
        @Body request: GoogleLoginRequest
    ): Observable<ClsLoginResponse>

    /**
     * Unlike the login calls, this returns token information in VerifyTokenInfoResponse rather
     * than a login response.
     */
    @POST("service/auth/pass/verify")
    fun verifyPassword(@Body request: VerifyPasswordRequest): Observable<VerifyTokenInfoResponse>
}
