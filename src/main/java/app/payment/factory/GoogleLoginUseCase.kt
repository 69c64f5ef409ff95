/*
 * Login use case that passes a Google user access token to AuthRepository.loginWithGoogle and
 * returns the ClsLoginResponse stream it produces.
 */
package app.payment.factory

import app.network.injection.BaseApiRequest
import auth2.AuthRepository
import com.obvevex.connection.responseclasses.ClsLoginResponse
import io.reactivex.Observable
import com.google.gson.annotations.SerializedName

class GoogleLoginUseCase(private val authRepository: AuthRepository) : BaseApiRequest<GoogleLoginUseCase.GoogleLoginRequest, ClsLoginResponse>() {

    /**
     * A null request throws NullPointerException at request!!.
     */
    override fun createRequest(request: GoogleLoginRequest?): Observable<ClsLoginResponse> =
        authRepository.loginWithGoogle(request!!)

    data class GoogleLoginRequest(
        @SerializedName(value = "userAccessToken")
        private val userAccessToken: String
    )
}
