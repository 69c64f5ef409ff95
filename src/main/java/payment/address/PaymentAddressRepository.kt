/*
 * Wraps the current address info stream, derives a restricted-city error stream and snapshot
 * values from it, and forwards address selection to the payment step navigator. addressIdLiveData
 * also writes each emitted address id into the shared payment request.
 */
package payment.address

import androidx.lifecycle.LiveData
import app.checkout.di2.AddressInfo
import app.checkout.di2.PaymentRequest
import app.checkout.di2.RestrictedCityError
import app.payment.inject2.PaymentStepNavigator
import com.obvevex.connection.responseclasses.ClsAddress
import extensions.doOnNext
import extensions.mapLiveData

class PaymentAddressRepository(
    private val addressInfo: LiveData<AddressInfo?>,
    private val paymentRequest: PaymentRequest,
    private val paymentService: PaymentStepNavigator
) {

    // Keeps the buyer address id of the payment request in sync with the current address
    val addressIdLiveData: LiveData<AddressInfo?>
        get() = addressInfo.doOnNext { paymentRequest.buyerAddressId = it?.id }

    val addressSummaryLiveData: LiveData<RestrictedCityError?>
        get() = addressInfo.mapLiveData { it?.restrictedCityError }

    /**
     * Reads the current value directly, so this is null before addressInfo has a value or when it
     * holds null.
     */
    val address: ClsAddress?
        get() = addressInfo.value?.addressDetail

    val addressId: Int?
        get() = addressInfo.value?.id

    fun selectAddress(id: Int) {
        paymentService.selectAddress(id)
    }

    /**
     * True only when the current address carries a restricted-city error; false when there is no
     * value or no error.
     */
    fun hasAddress(): Boolean {
        return addressInfo.value?.restrictedCityError != null
    }


}
