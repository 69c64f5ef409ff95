/*
 * Handles a tap on an account option by passing the stored deeplink to the navigator, then
 * dismissing the bottom sheet that shows the options.
 */
package accountoption

import app.ClickAction
import app.deeplink.ui.DeeplinkNavigator
import com.v2.accountoptionsdialog.view.AccountItemOptionsBottomSheetFragment

class AccountItemOptionClickHandler(
    private val fragment: AccountItemOptionsBottomSheetFragment,
    private val deeplink: String,
    private val profileDeeplinkNavigatorResolver: DeeplinkNavigator
) : ClickAction {
    override fun onClick() {
        profileDeeplinkNavigatorResolver.handleDeeplink(deeplink)
        fragment.dismiss()
    }
}
