/*
 * Drives the delivery-option step: selection state comes from the ShippingOptionSelectorImpl base,
 * built on the same PaymentDeliveryViewData, and submitSelection forwards the chosen request infos
 * plus the current delivery info to PaymentStepNavigator.
 */
package app.delivery.viewmodel

import androidx.lifecycle.LiveData
import app.payment.inject2.PaymentStepNavigator
import app.delivery.options.ShippingOptionSelectorImpl
import com.v2.payment.v2.delivery.model.ShippingOptionGroup
import com.v2.payment.v2.delivery.model.ShippingOptionRequestInfo
import extensions.mapLiveData
import payment.delivery.viewmodel.PaymentDeliveryViewData

class DeliveryInfoViewModel(
    private val deliveryInfoRepository: PaymentDeliveryViewData,
    private val paymentService: PaymentStepNavigator
) : ShippingOptionSelectorImpl(
    deliveryInfoRepository,
) {

    /**
     * Recomputed on every change of the selected options; it is true when hasOptionsChanged
     * accepts them.
     */
    val canSubmit: LiveData<Boolean> = getSelectedOptionsLiveData().mapLiveData { hasOptionsChanged(it) }

    fun getShippingOptionGroups(): List<ShippingOptionGroup> =
        deliveryInfoRepository.getShippingOptionGroupsOrEmpty()

    fun submitSelection() {
        // A null selection sends nothing.
        getSelectedRequestInfos()?.let {
            sendShippingSelection(it)
        }
    }

    private fun sendShippingSelection(requestInfoSet: Set<ShippingOptionRequestInfo>) {
        val deliveryInfo = deliveryInfoRepository.getDeliveryInfo()
        paymentService.selectDeliveryOption(requestInfoSet, deliveryInfo)
    }
}
