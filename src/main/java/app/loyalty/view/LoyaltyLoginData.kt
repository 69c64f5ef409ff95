/*
 * Login section model; its click handler ignores the View and runs onClickLogin.
 */
package app.loyalty.view

import android.view.View
import com.v2.ui.loyalty.model.LoyaltyInfo

data class LoyaltyLoginData(
    val loginInfo: LoyaltyInfo,
    val onClickLogin: () -> Unit
) {
    fun onLoginClicked(view: View) {
        onClickLogin.invoke()
    }
}
