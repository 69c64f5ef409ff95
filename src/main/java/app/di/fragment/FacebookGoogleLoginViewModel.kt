/*
 * Drives social sign-in for a screen: checkLoginAvailability reads the session state and feature
 * flags, then decides whether to show the Facebook option and whether to retry, dismiss or
 * proceed, and posts that decision to uiEvents. loginWithFacebook and loginWithGoogle each start
 * the loading indicator on ggFragmentManager and pass a token to their use case. Every success or
 * failure callback stops that indicator and posts a SocialAuthState to loginResult. A failed login
 * of either kind also calls UserLoginManager.logout before the failure is reported.
 */
package app.di.fragment

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.features.AppConfig
import app.network.injection.RuleSet
import app.network.injection.ValidatedResponseRule
import app.payment.factory.FacebookLoginUseCase
import app.payment.factory.GoogleLoginUseCase
import analytics.facebook.FacebookSessionManager
import auth.social.SocialAuthEvent
import auth.social.SocialAuthState
import com.obvevex.connection.responseclasses.ClsLoginResponse
import com.v2.util.UserLoginManager

internal class FacebookGoogleLoginViewModel(
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val googleLoginUseCase: GoogleLoginUseCase,
    private val facebookEnabled: Boolean
) : BaseViewModel() {
    val loginResult = MutableLiveData<SocialAuthState>()
    private val isLoading = MutableLiveData(true)
    val facebookVisible = MutableLiveData(true)

    val loading: MutableLiveData<Boolean>
        get() = isLoading

    val uiEvents = MutableLiveData<SocialAuthEvent>()

    var pendingToken: String? = null

    /**
     * Trace: with no session and the flag on, loading is set to false and RetryEvent is emitted,
     * followed by DismissEvent when facebookEnabled is false. With a session, loading is set to
     * true. With no session and the flag off, only ProceedEvent is emitted and loading and
     * facebookVisible keep their values. setValue must be called on the main thread.
     */
    fun checkLoginAvailability() {
        val isLoggedIn = FacebookSessionManager.isUserLoggedIn()
        if (isLoggedIn || AppConfig.isFacebookLoginEnabled()) {
            if (!isLoggedIn) {
                isLoading.setValue(false)
                uiEvents.setValue(SocialAuthEvent.RetryEvent)

            } else {
                isLoading.setValue(true)
            }

            // The flag is read again here, so a logged-in user with the flag off gets
            // facebookVisible false and a DismissEvent.
            if (AppConfig.isFacebookLoginEnabled() && facebookEnabled) {
                facebookVisible.setValue(true)
            } else {
                facebookVisible.setValue(false)
                uiEvents.setValue(SocialAuthEvent.DismissEvent)
            }
        } else {
            uiEvents.setValue(SocialAuthEvent.ProceedEvent)
        }
    }

    fun loginWithFacebook(token: String) {
        ggFragmentManager.startLoading()
        facebookLoginUseCase.execute(
            onSuccess = ::onFaceBookLoginSuccess,
            onFail = ::onFacebookLoginFail,
            request = FacebookLoginUseCase.FaceBookLoginRequest(token)
        )
    }

    fun loginWithGoogle(token: String) {

        // A fresh RuleSet is built on each call, so rules from earlier Google logins never pile
        // up.
        val ruleSet = RuleSet<GoogleLoginUseCase.GoogleLoginRequest, ClsLoginResponse>()

        // Responses with error 677 are routed to the define-password flow
        ruleSet.addResponseRule(
            ValidatedResponseRule(
                { response, _ -> isNotCaptchaError(response) },
                { response, _ -> handleGoogleDefinePassword(response) },
                1
            )
        )

        googleLoginUseCase.execute(
            ruleSet,
            onSuccess = { response -> onGoogleLoginSuccess(response) },
            onFail = { t -> onGoogleLoginFail(t) },
            request = GoogleLoginUseCase.GoogleLoginRequest(token)
        )
    }

    /**
     * Returns true for a null response or any err other than 677; only a non-null response with
     * err 677 gives false.
     */
    private fun isNotCaptchaError(response: ClsLoginResponse?): Boolean {
        return response == null || response.err != 677
    }


    /**
     * The callbacks use postValue, so they may run off the main thread; each one stops the loading
     * started in its login call.
     */
    private fun onFaceBookLoginSuccess(response: ClsLoginResponse) {
        ggFragmentManager.stopLoading()
        loginResult.postValue(SocialAuthState.OnFacebookLoginSuccess(response))
    }

    private fun onFacebookLoginFail(throwable: Throwable) {
        UserLoginManager.logout()
        ggFragmentManager.stopLoading()
        loginResult.postValue(SocialAuthState.OnFacebookLoginFail(throwable))
    }

    private fun onGoogleLoginSuccess(response: ClsLoginResponse) {
        ggFragmentManager.stopLoading()
        loginResult.postValue(SocialAuthState.OnGoogleLoginSuccess(response))
    }

    private fun onGoogleLoginFail(throwable: Throwable) {
        UserLoginManager.logout()
        ggFragmentManager.stopLoading()
        loginResult.postValue(SocialAuthState.OnGoogleLoginFail(throwable))
    }

    private fun handleGoogleDefinePassword(response: ClsLoginResponse) {
        ggFragmentManager.stopLoading()
        loginResult.postValue(SocialAuthState.OnGoogleNeedDefinePassword(response))
    }
}
