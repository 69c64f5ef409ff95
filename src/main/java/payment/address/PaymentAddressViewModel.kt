/*
 * Drives the payment step's address section. It maps the repository's address stream into a
 * SelectedAddress state and derives restricted-product cells, a loading flag and an error-scroll
 * flag from the streams. Clicks become one-off AddressViewEvent values, most of them with an
 * analytics call. addressStateLiveData chains from addressIdLiveData, so it sits downstream of the
 * step that writes the buyer address id into the shared payment request. During the INIT step,
 * each emission also records the address id and sends the begin-checkout event.
 */
package payment.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.base.BaseViewModel
import app.checkout.di2.PaymentRequest
import app.factory.reporting.PaymentAnalyticsReporter
import app.injection.util.CartItemMapper
import app.payment.inject2.PaymentFormValidator.PaymentFormError
import com.v2.payment.v2.analytics.PaymentAnalyticsData
import com.v2.payment.v2.data.PaymentStep
import datasource.MutableContent
import extensions.doOnNext
import extensions.mapLiveData
import extensions.orFalse
import payment.address2.SelectedAddress

class PaymentAddressViewModel(
    private val paymentAddressRepository: PaymentAddressRepository,
    private val isRestrictedPayment: Boolean,
    private val paymentRequest: PaymentRequest,
    private val resourceHelper: ContextResources,
    private val paymentRestrictedCellCreator: CartItemMapper,
    errorScrollFocusLiveData: MutableLiveData<PaymentFormError?>,
    private val paymentAnalyticsHelper: PaymentAnalyticsReporter,
    private val analyticsData: PaymentAnalyticsData?
) : BaseViewModel() {

    /**
     * Holds the address id from the last state emitted during INIT. It stays null until then and
     * is read only by isSelectedAddressCurrent.
     */
    private var selectedAddressId: Int? = null
    val addressStateLiveData: LiveData<SelectedAddress> =
        paymentAddressRepository.addressIdLiveData.mapLiveData {
            SelectedAddress(
                it,
                isRestrictedPayment,
                resourceHelper
            )
        }
            .doOnNext {
                // Identity check against PaymentStep.INIT. In any other step, emissions neither
                // update selectedAddressId nor send analytics.
                if (paymentRequest.paymentAction === PaymentStep.INIT) {
                    selectedAddressId = it.addressDetail?.id
                    sendAnalytics()
                }
            }

    val addressSummaryLiveData = paymentAddressRepository.addressSummaryLiveData

    /**
     * A null summary or a null product list gives cells built from an empty list.
     */
    val cellsLiveData = addressSummaryLiveData.mapLiveData {
        paymentRestrictedCellCreator.toCells(
            it?.products ?: emptyList()
        )
    }

    // The mapped LiveData is mutable so the loading state can also be set directly
    @Suppress("UNCHECKED_CAST")
    val loadingLiveData: MutableLiveData<Boolean> = addressStateLiveData.mapLiveData { it.isInvalid } as MutableLiveData<Boolean>

    /**
     * True only when the current form error is AddressError, so a null error gives false.
     */
    val scrollFocusLiveData = errorScrollFocusLiveData.mapLiveData {
        it == PaymentFormError.AddressError
    }

    val events = MutableContent<AddressViewEvent>()


    /**
     * Does nothing when analyticsData is null; otherwise it reports begin-checkout with its
     * products, total price and coupon id.
     */
    private fun sendAnalytics() {
        analyticsData?.run {
            paymentAnalyticsHelper.trackBeginCheckout(
                googleAnalyticsProducts,
                firebaseAnalyticsProducts,
                totalPrice,
                selectedCouponId
            )
        }
    }

    fun onAddAddressClick() {
        paymentAnalyticsHelper.trackEditAddress()
        events.setValue(AddressViewEvent.AddAddress)
    }

    fun onEditAddressClick() {
        paymentAnalyticsHelper.trackEditCart()
        events.setValue(AddressViewEvent.EditAddress)
    }

    fun onOpenAddressList() {
        // Falls back to 0 when there is no state or no address detail.
        val addressId = addressStateLiveData.value?.addressDetail?.id ?: 0
        events.setValue(AddressViewEvent.OpenAddressList(addressId))
    }

    /**
     * Returns true only when the state is valid and hasAddress is false. The loading flag is set
     * to the inverse of validity, so a missing state counts as invalid through orFalse and sets it
     * to true. On a false result, a non-empty error message is sent to analytics.
     */
    fun checkAddressAndSubmit(): Boolean {
        val valid = addressStateLiveData.value?.isValid.orFalse()
        loadingLiveData.setValue(!valid)
        if (valid && !paymentAddressRepository.hasAddress()) {
            return true
        }
        if ((addressStateLiveData.value?.errorMessage ?: "").isNotEmpty()) {
            paymentAnalyticsHelper.trackAddressError(addressStateLiveData.value!!.errorMessage)
        }
        return false
    }

    fun onRestrictedStateChanged(isAllowed: Boolean) {

    }

    /**
     * True only when an id was recorded during INIT and the repository's current address has that
     * same id.
     */
    fun isSelectedAddressCurrent(): Boolean {
        return selectedAddressId != null && paymentAddressRepository.address != null &&
                paymentAddressRepository.address?.id == selectedAddressId
    }

    fun onBackClick() {
        paymentAnalyticsHelper.trackNewAddress()
        events.setValue(AddressViewEvent.NavigateBack)
    }

    fun selectAddress(id: Int) {
        // Clears the loading flag before asking the repository to select the address.
        loadingLiveData.setValue(false)
        paymentAddressRepository.selectAddress(id)
    }

    sealed class AddressViewEvent {
        object NavigateBack : AddressViewEvent()
        object AddAddress : AddressViewEvent()
        object EditAddress : AddressViewEvent()
        /**
         * Carries the id taken in onOpenAddressList, which is 0 when there is no current address.
         */
        data class OpenAddressList(val currentAddressId: Int) : AddressViewEvent()
    }
}
