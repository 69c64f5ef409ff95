/*
 * Turns each ShippingOption into a delivery choice cell. Its view model receives the option's id
 * and texts together with this creator's ShippingOptionSelector and ExtraInfoDialogNavigator, so
 * every cell made by one creator shares the same selector and navigator objects.
 */
package delivery.cells

import app.DrawableBackgroundSetter
import app.delivery.options.ShippingOptionSelector
import app.factory.payment.ExtraInfoDialogNavigator
import app.payment.delivery.DeliveryOptionsChoiceCellData
import app.payment.delivery.DeliveryOptionsChoiceCellType
import app.payment.delivery.DeliveryOptionsChoiceViewModel
import com.elrino.R
import com.v2.payment.v2.delivery.model.DeliveryFeeType
import com.v2.payment.v2.delivery.model.ShippingOption
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription

class ShippingOptionCellCreator(
    private val optionRepository: ShippingOptionSelector,
    private val extraInfoDialogNavigator: ExtraInfoDialogNavigator,
) {
    private fun createOptionCell(option: ShippingOption): CellDescription {

        // Options with fee type FREE get the green background, and every other fee type falls back
        // to gray.
        val bgResId = when(option.type) {
            DeliveryFeeType.FREE -> R.drawable.background_delivery_info_choice_green
            else -> R.drawable.background_delivery_info_choice_gray
        }

        // Only the id, title, subtitle and extraInfo are passed on, so any other option field does
        // not reach the cell.
        val cellData = DeliveryOptionsChoiceCellData(
            optionId = option.id, title = option.title, subtitle = option.subtitle, extraInfo = option.extraInfo
        )
        val cellModel = DeliveryOptionsChoiceViewModel(
            cellData = cellData,
            extraInfoDialogNavigator = extraInfoDialogNavigator,
            selectionRepository = optionRepository,
            cellDecoration = CellBackgroundDecoration(DrawableBackgroundSetter(bgResId))
        )
        // The background is applied through the cell decoration, not the cell data.
        return CellDescription(cell = DeliveryOptionsChoiceCellType, cellModel = cellModel)
    }

    fun createCells(options: List<ShippingOption>): List<CellDescription> {
        // One cell is made per option in input order, and an empty list gives no cells.
        return options.map(transform = ::createOptionCell)
    }
}
