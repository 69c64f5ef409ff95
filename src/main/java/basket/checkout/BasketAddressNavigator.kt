/*
 * Routes the basket to address entry: with the checkout toggle on it opens a guest address screen
 * marked as coming from the basket; otherwise it hands the given data to the delivery-info
 * listener.
 */
package basket.checkout

import app.NavigationManager
import app.elmemex.RalriToData
import callback.DeliveryInfoListener
import app.config.features.AppConfig
import checkout.guest.viewmodel.GuestAddressData
import com.v2.payment.guest.GuestAddressFragment

class BasketAddressNavigator(
    private val firedListener: DeliveryInfoListener,
    private val ggFragmentManager: NavigationManager,
    private val preferencesHelper: AppConfig
) {
    fun navigate(deliveryInfoFragmentData: RalriToData) {
        if(preferencesHelper.isCheckoutToggleEnabled()) {
            val guestAddressData = GuestAddressData()
            // The flag is set before newInstance, so the fragment is built from data already
            // marked as started from the basket.
            guestAddressData.fromBasket = true
            val guestAddressFragment = GuestAddressFragment.newInstance(guestAddressData)
            ggFragmentManager.openFragment(guestAddressFragment)
        } else {
            firedListener.openDeliveryInfo(deliveryInfoFragmentData)
        }
    }
}
