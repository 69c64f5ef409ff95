/*
 * Completes a sign-in once a provider has returned a login response. The public login dispatches
 * on the provider. The Google, Mobilus and Facebook paths record the provider and clear the stored
 * label and address, and the Facebook path also saves its token. All three then call finishLogin,
 * which reports analytics, sets basket and payment flags, stores the session user, refreshes the
 * main activity and runs an optional basket action. It then issues request 180 to register the
 * device or, when the device is already registered, request 168.
 */
package app

import android.content.Context
import com.elrino.reporter.Reporter
import com.elrino.view.GGMainActivity
import com.obvevex.connection.responseclasses.ClsLoginResponse
import com.obvevex.rentalin.shopping.basket.BasketAction
import com.v2.util.DeviceRegistrationManager
import com.v2.util.FCMRegistrationManager
import com.v2.util.LoginProvider
import com.v2.util.TokenManager
import com.v2.util.UserLoginManager
import app.callback.AppData
import service.ServiceCallHandler
import service.ServiceCallback
import service.ServiceFailure
import service.ServiceSuccess
import user.User
import user.UserSessionManager

class LoginHandler(
    private val activity: Context,
    private val wrapperLogin: LoginTracker,
    private val omnitureParams: ReporterProvider
) {

    fun login(
        type: LoginProvider,
        response: ClsLoginResponse,
        page: String,
        basketAction: BasketAction?,
        failureAction: ServiceCallback? = null,
        fbToken: String? = null
    ) {
        // Providers other than these three fall to the empty branch, and nothing happens.
        when (type) {
            LoginProvider.GOOGLE -> login(response, page, basketAction, failureAction)
            LoginProvider.FACEBOOK -> loginFacebook(
                response,
                page,
                basketAction,
                failureAction,
                fbToken
            )
            LoginProvider.MOBILUS -> loginMobilus(response, page, basketAction, failureAction)
            else -> {
            }
        }
    }

    private fun login(
        response: ClsLoginResponse, page: String,
        basketAction: BasketAction?, failureAction: ServiceCallback?
    ) {
        UserLoginManager.loginWithGoogle()
        AppState.label = ""
        AppState.address = null
        finishLogin(response, page, basketAction, failureAction)
    }

    private fun loginMobilus(
        response: ClsLoginResponse,
        page: String,
        basketAction: BasketAction?,
        failureAction: ServiceCallback?
    ) {
        UserLoginManager.loginWithMobilus()
        AppState.label = ""
        AppState.address = null
        finishLogin(response, page, basketAction, failureAction)
    }

    private fun finishLogin(
        response: ClsLoginResponse,
        page: String,
        basketAction: BasketAction?,
        failureAction: ServiceCallback?
    ) {
        reportOmniture()

        AppData.paymentButton = true
        AppData.basketItems = true
        UserSessionManager.setUser(User.fromLoginResponse(response))
        if (activity is GGMainActivity) {
            activity.refreshBasketState(false)
            activity.updateProfileTab()
        }
        // Runs only when a pending basket action was passed; it goes out as request 48 with the
        // action as the handler argument.
        basketAction?.run {
            ServiceCallHandler(48, null, activity, this)
        }

        // An unregistered device sends request 180 with the FCM registration id as "deviceId"; a
        // registered device sends 168 instead. A supplied failureAction replaces the default
        // callback for either request, and the default page tracking then does not happen.
        if (!DeviceRegistrationManager.deviceRegistered) {
            val params = hashMapOf("deviceId" to FCMRegistrationManager.fcmRegistrationId)
            ServiceCallHandler(180, params, failureAction ?: createCallback(page), activity)
        } else {
            ServiceCallHandler(168, failureAction ?: createCallback(page), activity)
        }
    }

    /**
     * Default callback: both handlers return false, and the page is tracked only after a
     * successful request with code 168. After a successful 180 registration, no page is tracked
     * here.
     */
    private fun createCallback(page: String): ServiceCallback =
        object : ServiceCallback {
            override fun getContext(): Context? = null

            override fun onServiceFail(response: ServiceFailure): Boolean = false

            override fun onServiceSuccess(response: ServiceSuccess): Boolean {
                if (response.request.requestCode == 168)
                    wrapperLogin.trackPage(page)

                return false
            }
        }

    private fun loginFacebook(
        response: ClsLoginResponse, page: String,
        basketAction: BasketAction?, failureAction: ServiceCallback?, fbToken: String?
    ) {
        // A null token is stored as an empty string.
        TokenManager.fbToken = fbToken ?: ""
        UserLoginManager.loginWithFacebook()
        AppState.address = null
        AppState.label = ""
        finishLogin(response, page, basketAction, failureAction)
    }

    private fun reportOmniture() {
        Reporter.report(omnitureParams.getReporterData())
    }
}
