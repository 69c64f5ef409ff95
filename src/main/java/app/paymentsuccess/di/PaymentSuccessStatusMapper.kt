package app.paymentsuccess.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import extensions.mapMutable
import extensions.orFalse
import com.v2.payment.success.data.PostPaymentDataResponse

/**
 * Whether the payment success page offers to save the card: the post-payment answer's card registration
 * "featureVisible" (false while there is no answer).
 */
class PaymentSuccessStatusMapper {
    fun toStatus(response: LiveData<PostPaymentDataResponse?>): MutableLiveData<Boolean> =
        response.mapMutable { it?.cardRegistrationConfig?.featureVisible.orFalse() }
}
