/*
 * Models the outcomes of Facebook and Google login. Success states carry a nullable login
 * response, and failure states carry their cause through FailureResult.
 */
package auth.social

import com.obvevex.connection.responseclasses.ClsLoginResponse

sealed class SocialAuthState {

    data class OnFacebookLoginSuccess(val clsLoginResponse: ClsLoginResponse?) : SocialAuthState()

    /**
     * As data classes, two failure states are equal only when their throwables are equal.
     */
    data class OnFacebookLoginFail(override val throwable: Throwable) : SocialAuthState(), FailureResult

    data class OnGoogleLoginSuccess(val clsLoginResponse: ClsLoginResponse?) : SocialAuthState()

    data class OnGoogleNeedDefinePassword(val clsLoginResponse: ClsLoginResponse?) : SocialAuthState()

    data class OnGoogleLoginFail(override val throwable: Throwable) : SocialAuthState(), FailureResult
}
