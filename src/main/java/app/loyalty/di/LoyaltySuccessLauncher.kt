/*
 * Opens a new loyalty success fragment through NavigationManager.showFragment on each showSuccess
 * call.
 */
package app.loyalty.di

import app.NavigationManager
import com.v2.payment.loyalty.view.MelsaVikSuccessFragment

class LoyaltySuccessLauncher(
    private val fragmentManager: NavigationManager
) {

    fun showSuccess() {
        fragmentManager.showFragment(MelsaVikSuccessFragment.newInstance())
    }
}
