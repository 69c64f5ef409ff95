/*
 * Shows the loyalty agreement content on the given fragment's child fragment manager, tagged with
 * the content class's simple name, so it belongs to that fragment.
 */
package app.loyalty.di

import com.v2.payment.loyalty.view.MelsaVikFragment
import com.v2.payment.loyalty.view.agreement.LoyaltyAgreementContentFragment

class LoyaltyAgreementLauncher(
    private val fragment: MelsaVikFragment
) {
    fun showAgreement() {
        LoyaltyAgreementContentFragment.create()
            .show(fragment.childFragmentManager, LoyaltyAgreementContentFragment::class.java.simpleName)
    }
}
