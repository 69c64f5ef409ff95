/*
 * Extends the base option selector so that a changed selection is sent to the payment step
 * navigator together with the current delivery info, and selecting an option is reported to
 * analytics.
 */
package app.factory.payment

import com.v2.payment.v2.delivery.model.ShippingOptionRequestInfo
import payment.delivery.viewmodel.PaymentDeliveryViewData
import app.delivery.options.ShippingOptionSelectorImpl
import app.factory.reporting.PaymentAnalyticsReporter
import app.payment.inject2.PaymentStepNavigator

class ShippingOptionSelector(
    private val deliveryInfoRepository: PaymentDeliveryViewData,
    private val paymentService: PaymentStepNavigator,
    private val paymentAnalyticsHelper: PaymentAnalyticsReporter
) : ShippingOptionSelectorImpl(deliveryInfoRepository) {

    private fun submitShippingOptions() {
        // A null result from getSelectedRequestInfos means nothing is sent.
        getSelectedRequestInfos()?.also { sendShippingRequest(it) }
    }

    private fun sendShippingRequest(requestInfos: Set<ShippingOptionRequestInfo>) {
        // Delivery info is read at send time, after the selection update.
        val deliveryInfo = deliveryInfoRepository.getDeliveryInfo()
        paymentService.selectDeliveryOption(requestInfos, deliveryInfo)
    }

    override fun setOptionSelected(optionId: String, selected: Boolean) {
        // The base update runs first so getSelectedOptions already includes this change; options
        // are submitted only when the set differs.
        super.setOptionSelected(optionId, selected)
        if (hasOptionsChanged(getSelectedOptions())) {
            submitShippingOptions()
        }

        // Deselecting never reports analytics, and selecting reports even when nothing was
        // submitted.
        if (selected) {
            paymentAnalyticsHelper.trackDeliverySelect()
        }
    }
}
