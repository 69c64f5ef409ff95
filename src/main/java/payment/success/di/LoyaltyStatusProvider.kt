/*
 * Wraps the loyalty status from the payment success screen data in a new MutableLiveData on each
 * call. A null status gives a LiveData holding null.
 */
package payment.success.di

import androidx.lifecycle.MutableLiveData
import com.v2.payment.success.PaymentSuccessFragmentData
import com.v2.payment.success.data.PaymentSuccessLoyaltyStatus

internal class LoyaltyStatusProvider {

    fun getLoyaltyStatus(paymentSuccessFragmentData: PaymentSuccessFragmentData): MutableLiveData<PaymentSuccessLoyaltyStatus?> {
        return MutableLiveData(paymentSuccessFragmentData.paymentSuccessLoyaltyStatus)
    }

    companion object
}
