package taldelor

import app.AppState
import app.callback.AppUtils
import com.v2.util.UserLoginManager

/**
 * login is evaluated once when the request is built, not when it is sent.
 */
data class BasketProductRemoveRequest
    (
    @v8.c_2("basketId")
    val basketId: String,

    @v8.c_2("amount")
    val amount: String,

    val login :Boolean = UserLoginManager.isLoggedIn() || (AppState.isReady && AppUtils.isNonEmpty(AppState.label))
)
