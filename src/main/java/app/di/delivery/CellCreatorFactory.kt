/*
 * Assembles the shipping list builder from three layers. An option cell creator gets the delivery
 * view model and the extra-info navigator. A group cell creator combines it with the product cell
 * creator. The list builder takes that group creator plus the resource helper.
 */
package app.di.delivery

import app.ContextResources
import app.delivery.viewmodel.DeliveryInfoViewModel
import app.factory.payment.ExtraInfoDialogNavigator
import delivery.cells.ShippingGroupListBuilder
import delivery.cells.ShippingOptionCellCreator
import delivery.cells.ShippingOptionGroupCellCreator
import delivery.cells.ShippingProductCellCreator

class CellCreatorFactory {
    fun createCellCreator(
        productCellCreator: ShippingProductCellCreator,
        extraInfoDialogNavigator: ExtraInfoDialogNavigator,
        repository: DeliveryInfoViewModel,
        resourceHelper: ContextResources
    ): ShippingGroupListBuilder {
        val shippingCellCreator =
            ShippingOptionCellCreator(repository, extraInfoDialogNavigator)
        val shippingOptionGroupCellCreator =
            ShippingOptionGroupCellCreator(productCellCreator, shippingCellCreator)
        // Callers receive only the outer builder, and the two inner creators are not exposed.
        return ShippingGroupListBuilder(shippingOptionGroupCellCreator, resourceHelper)
    }
}
