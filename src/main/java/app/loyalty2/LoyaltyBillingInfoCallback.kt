/*
 * Reads billing data out of a result bundle, maps it, and stores it in LoyaltyMembershipViewModel.
 * It then opens MelsaVikFragment with that data and the view model's amount; requestKey is not
 * read.
 */
package app.loyalty2

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.payment.loyalty.view.MelsaVikFragment
import com.v2.ui.loyalty.membership.view.LoyaltyMembershipInfoFragment
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment
import java.math.BigDecimal
import loyalty.membership.LoyaltyBillingInfoMapper
import loyalty.membership.LoyaltyMembershipViewModel

/**
 * Converts Billing Info fragment data to
 * [LoyaltyBillingInfo], then navigates to
 * loyalty payment screen with the data
 */
class LoyaltyBillingInfoCallback(
    private val fragment: LoyaltyMembershipInfoFragment,
    private val addressConverter: LoyaltyBillingInfoMapper,
    private val repository: LoyaltyMembershipViewModel,
    private val crashlytics: FirebaseCrashlytics
) : ((String, Bundle) -> Unit) {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A bundle that fromBundle cannot read ends the call with nothing stored, logged or shown.
        val data = BillingInfoFragment.fromBundle(bundle) ?: return
        val billingInfo = addressConverter.toLoyaltyBillingInfo(data)
        val paymentPrice = repository.getAmount()
        if (paymentPrice == null) {
            // A missing price is only recorded and does not stop the flow: the screen still opens
            // with BigDecimal.ZERO as the amount.
            crashlytics.recordException(IllegalStateException("price should not be null"))
        }
        // The billing info is stored in the view model before the payment screen is opened.
        repository.setBillingInfo(billingInfo)
        fragment.ggFragmentManager.showFragment(
            MelsaVikFragment.newInstance(billingInfo, paymentPrice ?: BigDecimal.ZERO)
        )
    }
}
