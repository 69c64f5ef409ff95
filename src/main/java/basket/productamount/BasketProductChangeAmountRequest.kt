package basket.productamount

import app.AppState
import app.callback.AppUtils
import com.v2.util.UserLoginManager
import v8.c_2

data class BasketProductChangeAmountRequest(
    @c_2("basketId") val basketId: Int,
    @c_2("currentAmount") val currentAmount: Int,
    @c_2("newAmount") val newAmount: Int,
    val login: Boolean = if (UserLoginManager.isLoggedIn() || AppState.isReady && AppUtils.isNonEmpty(AppState.label)) {
        true
    } else false
)
