/*
 * Turns a list of order reasons into list cells, building each reason cell through the cell
 * creator and placing a separator between neighbouring reasons.
 */
package di.factories

import app.order.reason.OrderReason
import com.v2.ui.recyclerview.CellDescription

class OrderReasonCellFactory(private val orderReasonCellCreator: OrderReasonCellCreator,
                             private val separatorCreator: SeparatorCellCreator) {

    fun createCells(reasons: List<OrderReason>): List<CellDescription> {
        return mutableListOf<CellDescription>().apply {
            reasons.forEachIndexed { index, reason ->

                val cellDescription = orderReasonCellCreator.createCell(reason)
                add(cellDescription)

                // No separator after the last reason: three reasons give five cells, and an empty
                // list gives none.
                if (index != reasons.size - 1) {
                    val separatorCellDescription = separatorCreator.createSeparator()
                    add(separatorCellDescription)
                }
            }
        }

    }
}
