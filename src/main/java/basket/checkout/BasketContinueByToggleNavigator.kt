/*
 * Decides where the basket goes next. With the checkout toggle on it shows the payment screen
 * directly. With it off it builds delivery-info data at index 1 and passes it to
 * BasketAddressNavigator, which reads the same toggle, finds it off, and opens delivery info
 * through its listener.
 */
package basket.checkout

import app.NavigationManager
import app.elmemex.RalriToData
import app.config.features.AppConfig
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.v2.payment.v2.PaymentFragment
import com.v2.payment.v2.PaymentFragmentData

class BasketContinueByToggleNavigator(
    private val preferencesHelper: AppConfig,
    private val basketToAddressNavigator: BasketAddressNavigator,
    private val ggFragmentManager: NavigationManager
) {
    private fun navigateToDeliveryInfo() {
        val deliveryInfoFragmentData = RalriToData.create()
        deliveryInfoFragmentData.setIndex(1)
        basketToAddressNavigator.navigate(deliveryInfoFragmentData)
    }

    /**
     * The campaign count is passed unchanged as orderCode, buyerAddressId is left null, and
     * promotionId is null when the PaymentObject instance has no selected discount.
     */
    private fun navigateToPayment(availableCampaignsCount: Int) {
        ggFragmentManager.showFragment(
            PaymentFragment.Companion.newInstance(
                PaymentFragmentData(
                    orderCode = availableCampaignsCount,
                    buyerAddressId = null,
                    promotionId = PaymentObject.getNewInstance().selectedDiscount?.promotionId
                )
            ),
            false
        )
    }

    fun proceed(availableCampaignsCount: Int) {
        if (preferencesHelper.isCheckoutToggleEnabled()) {
            navigateToPayment(availableCampaignsCount)
        } else {
            navigateToDeliveryInfo()
        }
    }
}
