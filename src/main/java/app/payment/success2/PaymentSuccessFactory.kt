/*
 * Builds helpers for the payment success screen: a shipping-info dialog helper bound to the
 * fragment, and three Boolean streams derived from the post-payment response. Those streams say
 * which registration dialog, if any, should show on opening.
 */
package app.payment.success2

import androidx.lifecycle.LiveData
import com.v2.payment.success.PaymentSuccessFragment
import com.v2.payment.success.data.PostPaymentDataResponse
import datasource.MutableContent
import shipping.info.ShippingInfoDialogHelper

class PaymentSuccessFactory {

    fun createPagerAdapter(paymentSuccessFragment: PaymentSuccessFragment): ShippingInfoDialogHelper {
        return ShippingInfoDialogHelper(
            paymentSuccessFragment.childFragmentManager,
            paymentSuccessFragment.requireContext()
        )
    }

    /**
     * Mirrors the card flag; a null response or config gives null.
     */
    fun getCardRegistrationLiveData(successResultLiveData: LiveData<PostPaymentDataResponse?>): MutableContent<Boolean?> {
        return MutableContent<Boolean?>().apply {
            addSource(successResultLiveData) {
                it?.cardRegistrationConfig?.showDialogOnScreenOpening
            }
        }
    }

    /**
     * True only when both the card and guest flags are explicitly false. For example, card false
     * with guest null gives false, and a null response gives false.
     */
    fun getAnyRegistrationLiveData(successResultLiveData: LiveData<PostPaymentDataResponse?>): MutableContent<Boolean?> {
        return MutableContent<Boolean?>().apply {
            addSource(successResultLiveData) {
                val cardRegistration = it?.cardRegistrationConfig?.showDialogOnScreenOpening == false
                cardRegistration && it?.guestRegistrationConfig?.showDialogOnScreenOpening == false
            }
        }
    }

    fun getGuestRegistrationLiveData(successResultLiveData: LiveData<PostPaymentDataResponse?>): MutableContent<Boolean?> {
        return MutableContent<Boolean?>().apply {
            addSource(
                successResultLiveData
            ) {
                it?.guestRegistrationConfig?.showDialogOnScreenOpening
            }
        }
    }

    companion object
}
