/*
 * Opens a new LoyaltyMembershipInfoFragment through the NavigationManager, passing false as the
 * second argument, as LoyaltyNavigator does.
 */
package app.loyalty.view

import app.NavigationManager
import com.v2.ui.loyalty.membership.view.LoyaltyMembershipInfoFragment

class MembershipInfoNavigator(
    private val ggFragmentManager: NavigationManager
) {
    fun showMembershipInfo() {
        ggFragmentManager.showFragment(LoyaltyMembershipInfoFragment.newInstance(), false)
    }
}
