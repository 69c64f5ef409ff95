/*
 * Exposes the loyalty status as two view streams: eligible is true only when showLoyal is true,
 * and message passes through, null without a status.
 */
package payment.success2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.v2.payment.success.data.PaymentSuccessLoyaltyStatus
import extensions.mapLiveData

class LoyaltyStatusViewModel(
    loyaltyStatusLiveData: MutableLiveData<PaymentSuccessLoyaltyStatus?>
) : BaseViewModel() {

    val eligible: LiveData<Boolean> = loyaltyStatusLiveData.mapLiveData { it?.showLoyal == true }
    val message: LiveData<String?> = loyaltyStatusLiveData.mapLiveData { it?.message }
}
