/*
 * Exposes the form states, progress and result streams to the guest address screen and runs its
 * submission. `submitAddress` checks both form holders. If they are valid, it asks the delivery
 * helper for a basket item outside the chosen city and either emits that item or submits through
 * `GuestAddressForm`. If they are not valid, it reports the combined errors. The response stream
 * and `resetAddressState` pass straight through to the injected stream and the form.
 */
package com.v2.payment.guest

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import com.v2.payment.guest.model.GuestCreateOrUpdateAddressResponse
import com.v2.ui.profile.address.analiytics.PaymentAddressErrorEventSender
import datasource.ContentStream
import datasource.MutableContent
import basket.delivery.SameCityDeliveryHelper
import app.membership.form.AddressFormState
import app.membership.form.PersonalInfoFormState
import payment.PaymentService

class GuestAddressViewModel(
    val addressContactInformationLiveDataHolder: PersonalInfoFormState,
    val addressDeliveryInformationLiveDataHolder: AddressFormState,
    private val addressRepository: GuestAddressForm,
    val progressLiveData: LiveData<Boolean>,
    val addressResultMessageLiveData: ContentStream<String?>,
    private val paymentService: PaymentService,
    private val deliveryTypeHelper: SameCityDeliveryHelper,
    private val guestCreateOrUpdateAddressResponseEventObservable: ContentStream<GuestCreateOrUpdateAddressResponse?>,
    val selectItemsForPaymentResponseEventObservable: MutableContent<ClsSelectItemsForPaymentResponse?>,
    val isPaymentFlow: Boolean,
    private val paymentAddressErrorEventSender: PaymentAddressErrorEventSender,
) : BaseViewModel() {
    val basketItemEvent = MutableContent<ClsBasketItem>()

    fun submitAddress() {
        // `and` does not short-circuit, so both `isValid` getters are always evaluated.
        if (
            addressContactInformationLiveDataHolder.isValid and
            addressDeliveryInformationLiveDataHolder.isValid
        ) {
            // Reading `cityCode` throws without a selected city, which is why it comes only after
            // the validity check.
            val product = deliveryTypeHelper.findFirstItemOutsideCity(
                addressRepository.cityCode,
                paymentService,
            )

            // When an item is found, nothing is submitted and only `basketItemEvent` fires.
            if (product != null) {
                basketItemEvent.setValue(product)
            } else {
                addressRepository.submit()
            }
        } else {
            // The contact errors come first, then the delivery errors, joined by "-"; for example,
            // errors a and b give "a-b".
            paymentAddressErrorEventSender.sendError(
                (addressContactInformationLiveDataHolder.errors + addressDeliveryInformationLiveDataHolder.errors)
                    .joinToString("-"),
            )
        }
    }

    val createOrUpdateAddressResponseEvent: ContentStream<GuestCreateOrUpdateAddressResponse?>
        get() = guestCreateOrUpdateAddressResponseEventObservable

    fun resetAddressState() = addressRepository.consumePendingAddress()
}
