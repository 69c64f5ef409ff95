/*
 * Declares shared LiveData channels for login navigation: navigationEvents carries LoginEvent
 * values and errorCodes carries integer codes. Neither is written in this class, so other
 * components post to them and observe them.
 */
package app.di.fragment

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.obvevex.connection.responseclasses.ClsLoginResponse

internal class LoginNavigationViewModel : BaseViewModel() {

    val navigationEvents = MutableLiveData<LoginEvent>()

    val errorCodes = MutableLiveData<Int>()

    sealed class LoginEvent {
        object Cancel : LoginEvent()
        object Retry : LoginEvent()
        data class ForgetPasswordClicked(val username: String) : LoginEvent()
        data class ForgetPasswordSuccess(val username: String) : LoginEvent()
        object Dismiss : LoginEvent()
        object Back : LoginEvent()
        // The auth success events allow a null response; only the Facebook event also carries a
        // token.
        data class AuthWithGoogleSuccess(val clsLoginResponse: ClsLoginResponse?) : LoginEvent()
        data class AuthWithFacebookSuccess(val clsLoginResponse: ClsLoginResponse?, val fbToken: String?) :
            LoginEvent()

        data class AuthWithGoogleDefinePassword(val clsLoginResponse: ClsLoginResponse?) :
            LoginEvent()
    }

}
