/*
 * Request data for removing a basket product; login is evaluated once, when the object is built.
 */
package taldelor

import app.AppState
import app.callback.AppUtils
import com.v2.util.UserLoginManager
import com.google.gson.annotations.SerializedName

/**
 * Login is true if the user is logged in, or if the app state is ready and its label is non-empty.
 */
data class BasketProductRemoveRequest
    (
    @SerializedName("basketId")
    val basketId: String,

    @SerializedName("amount")
    val amount: String,

    val login :Boolean = UserLoginManager.isLoggedIn() || (AppState.isReady && AppUtils.isNonEmpty(AppState.label))
)
