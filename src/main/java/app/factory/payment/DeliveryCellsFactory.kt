/*
 * Wires the delivery cell pipeline. Option cells get the selector and dialog navigator, group
 * cells combine the product and option cell creators, and the list builder wraps the group creator
 * with resources.
 */
package app.factory.payment

import delivery.cells.ShippingGroupListBuilder
import delivery.cells.ShippingOptionCellCreator
import delivery.cells.ShippingOptionGroupCellCreator
import delivery.cells.ShippingProductCellCreator
import app.ContextResources

class DeliveryCellsFactory {

    /**
     * Builds a fresh creator chain on every call; nothing is cached between calls.
     */
    fun create(
        productCellCreator: ShippingProductCellCreator,
        extraInfoDialogNavigator: ExtraInfoDialogNavigator,
        paymentDeliveryOptionRepository: ShippingOptionSelector,
        resourceHelper: ContextResources
    ): ShippingGroupListBuilder {
        val cellCreator = ShippingOptionCellCreator(paymentDeliveryOptionRepository, extraInfoDialogNavigator)
        val groupCreator = ShippingOptionGroupCellCreator(productCellCreator, cellCreator)

        return ShippingGroupListBuilder(groupCreator, resourceHelper)
    }
}
