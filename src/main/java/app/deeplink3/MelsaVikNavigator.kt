/*
 * Routes the payment deep link by login and billing state: logged-in users with billing info open
 * the MelsaVik payment screen, logged-in users without billing info open the billing info screen,
 * and logged-out users get the auth dialog.
 */
package app.deeplink3

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.payment.loyalty.view.MelsaVikFragment
import com.v2.ui.loyalty.membership.view.LoyaltyMembershipInfoFragment
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment
import loyalty.membership.LoyaltyMembershipViewModel
import java.math.BigDecimal

class MelsaVikNavigator(
    private val repository: LoyaltyMembershipViewModel,
    private val fragment: LoyaltyMembershipInfoFragment,
    private val crashlytics: FirebaseCrashlytics
) {
    /**
     * The deepLink argument is never read, so the destination depends only on the repository's
     * state.
     */
    fun handleDeepLink(deepLink: String) {
        if (repository.isLoggedIn()) {
            // The elvis branch runs when getBillingInfo returns null and opens BillingInfoFragment
            // with null and true.
            repository.getBillingInfo()?.also {
                val price = repository.getAmount()
                // A missing amount is recorded to Crashlytics without stopping navigation, and the
                // payment screen then opens with zero.
                if (price == null) {
                    crashlytics.recordException(IllegalStateException("price should not be null"))
                }
                fragment.ggFragmentManager.showFragment(
                    MelsaVikFragment.newInstance(
                        it, price ?: BigDecimal.ZERO
                    )
                )
            } ?: fragment.ggFragmentManager.showFragment(
                BillingInfoFragment.newInstance(null, true)
            )
        } else {
            // The dialog callback only refreshes the repository and does not run this navigation
            // again.
            fragment.showAuthTabDialog {
                repository.refresh()
            }
        }
    }

}
