/*
 * Builds one list cell for an order reason, combining its id, text, current selection state and
 * padding with a click action that selects it.
 */
package di.factories

import app.order.reason.OrderReason
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration

class OrderReasonCellCreator(private val orderReasonSelectionManager: OrderReasonSelectionManager) {

    fun createCell(orderReason: OrderReason) = CellDescription(
        cell = OrderReasonCellType,
        cellModel = OrderReasonCellModel(
            orderReason.id,
            orderReason.value,
            orderReasonSelectionManager.isSelected(orderReason.id),
            { orderReasonSelectionManager.select(orderReason) },
            CellPaddingDecoration(leftPadding = R.dimen.margin_12dp, rightPadding = R.dimen.margin_18dp)
        )
    )
}
