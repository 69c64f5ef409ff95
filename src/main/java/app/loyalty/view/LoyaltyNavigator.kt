/*
 * Opens a new LoyaltyFragment through the NavigationManager each time showLoyaltyScreen is called.
 */
package app.loyalty.view

import app.NavigationManager
import com.v2.ui.loyalty.LoyaltyFragment

class LoyaltyNavigator(
    private val ggFragmentManager: NavigationManager
) {
    fun showLoyaltyScreen() {
        ggFragmentManager.showFragment(LoyaltyFragment.newInstance(), false)
    }
}
