/*
 * Exposes the repository's delivery address info for display, and hands edit clicks to
 * EditAddressClickHandler, which opens the address edit dialog.
 */
package payment.submit.di2

import androidx.lifecycle.LiveData
import app.payment.dto.BasketDeliveryAddressInfo

class AddressEditViewModel(
    private val addressInfoRepository: PaymentAddressRepository,
    private val editAddressNavigator: EditAddressClickHandler
) {
    val addressInfo: LiveData<BasketDeliveryAddressInfo>
        get() = addressInfoRepository.addressInfo

    fun onEditClick() = editAddressNavigator.onClick()
}
