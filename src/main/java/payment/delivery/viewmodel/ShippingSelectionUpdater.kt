/*
 * Rebuilds delivery info so that each shipping option's selected flag matches a set of chosen
 * request infos. It copies every group and option instead of changing them in place. The rebuild
 * runs only for tab position 0; any other tab, or null info, returns the info unchanged.
 */
package payment.delivery.viewmodel

import com.v2.payment.v2.delivery.model.PaymentDeliveryInfo
import com.v2.payment.v2.delivery.model.ShippingOption
import com.v2.payment.v2.delivery.model.ShippingOptionGroup
import com.v2.payment.v2.delivery.model.ShippingOptionRequestInfo
import javax.inject.Inject

class ShippingSelectionUpdater @Inject constructor() {
    /**
     * An option is selected only when the set contains its requestInfo, and a null set deselects
     * every option. For example, options A and B with the set {B} come out as A unselected and B
     * selected.
     */
    private fun updateShippingOption(selectedOptions: Set<ShippingOptionRequestInfo>?, shippingOption: ShippingOption) =
        shippingOption.copy(selected = selectedOptions?.contains(shippingOption.requestInfo) == true)

    private fun updateShippingOptionGroup(group: ShippingOptionGroup, selectedOptions: Set<ShippingOptionRequestInfo>?)
        = with(group) { copy(options = options.map { updateShippingOption(selectedOptions, it) }) }

    fun applySelectedShippingOptions(selectedTabPosition: Int, selectedOptions: Set<ShippingOptionRequestInfo>?, currentDeliveryInfo: PaymentDeliveryInfo?) =
        if (selectedTabPosition == 0 && currentDeliveryInfo != null) {
            currentDeliveryInfo.copy(optionGroups = currentDeliveryInfo.optionGroups.map { group ->
                updateShippingOptionGroup(group, selectedOptions)
            })
        } else {
            currentDeliveryInfo
        }
}
