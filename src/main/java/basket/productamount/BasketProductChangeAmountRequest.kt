/*
 * Carries a basket line's id with its current and new amounts, plus a login flag.
 */
package basket.productamount

import app.AppState
import app.callback.AppUtils
import com.v2.util.UserLoginManager
import com.google.gson.annotations.SerializedName

data class BasketProductChangeAmountRequest(
    @SerializedName("basketId") val basketId: Int,
    @SerializedName("currentAmount") val currentAmount: Int,
    @SerializedName("newAmount") val newAmount: Int,
    val login: Boolean = if (UserLoginManager.isLoggedIn() || AppState.isReady && AppUtils.isNonEmpty(AppState.label)) {
        true
    } else false
)
