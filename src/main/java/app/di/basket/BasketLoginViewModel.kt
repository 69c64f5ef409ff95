/*
 * Each request method publishes one BasketLoginAction object through events for an observing view.
 * isUserLoggedIn asks UserLoginManager again on every read instead of caching the answer.
 */
package app.di.basket

import app.base.BaseViewModel
import com.v2.util.UserLoginManager
import datasource.MutableContent

class BasketLoginViewModel : BaseViewModel() {

    val events = MutableContent<BasketLoginAction>()

    /**
     * Computed per access, so a login that completes elsewhere shows up on the next read.
     */
    val isUserLoggedIn: Boolean get() = UserLoginManager.isLoggedIn()

    fun requestLogin() = events.setValue(BasketLoginAction.BasketActionLogin)

    fun requestSignUp() = events.setValue(BasketLoginAction.BasketActionSignUp)

    fun requestBasketAction() = events.setValue(BasketLoginAction.BasketActionNone)

    fun requestContinue() = events.setValue(BasketLoginAction.BasketActionContinue)

    sealed class BasketLoginAction {
        object BasketActionLogin : BasketLoginAction()

        object BasketActionNone : BasketLoginAction()

        object BasketActionContinue : BasketLoginAction()

        object BasketActionSignUp : BasketLoginAction()
    }
}
