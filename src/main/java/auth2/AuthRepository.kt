/*
 * Wraps AuthAPI so that each method forwards its request unchanged and returns the API's
 * Observable as is, leaving subscription, threading and error handling to callers.
 */
package auth2

import app.api.RetryPolicy
import app.factory2.VerifyPasswordRequest
import app.payment.factory.FacebookLoginUseCase.FaceBookLoginRequest
import app.payment.factory.GoogleLoginUseCase.GoogleLoginRequest
import app.password.usecase.UpdatePasswordUseCase.UpdatePasswordRequest
import com.obvevex.connection.requestclasses.ClsForgotPassRequest
import com.obvevex.connection.requestclasses.ClsLoginRequest

/**
 * register and logout from AuthAPI are not exposed here. No RetryPolicy behaviour is applied
 * inside these methods.
 */
class AuthRepository(private val authAPI: AuthAPI) : RetryPolicy {

    fun forgotPassword(request: ClsForgotPassRequest) = authAPI.forgotPassword(request)

    fun login(request: ClsLoginRequest) = authAPI.login(request)

    fun loginWithFacebook(request: FaceBookLoginRequest) = authAPI.loginWithFacebook(request)

    fun loginWithGoogle(googleLoginRequest: GoogleLoginRequest) =
        authAPI.loginWithGoogle(googleLoginRequest)

    fun updatePassword(updatePasswordRequest: UpdatePasswordRequest) =
        authAPI.updatePassword(updatePasswordRequest)

    fun verifyPassword(request: VerifyPasswordRequest) = authAPI.verifyPassword(request)
}
