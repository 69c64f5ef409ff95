/*
 * Wraps one shipping group into a single stacked cell. Product cells come first, then the group's
 * option choice cells, all inside a stack cell with the products background and 8dp padding.
 */
package delivery.cells

import app.DrawableBackgroundSetter
import app.stackcell.StackCellLayoutSpec
import app.stackcell.StackCellModel
import com.elrino.R
import com.v2.payment.v2.delivery.model.ShippingOptionGroup
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration

class ShippingOptionGroupCellCreator(
    private val productCellCreator: ShippingProductCellCreator,
    private val choiceCellCreator: ShippingOptionCellCreator
) {

    private fun createGroupCell(cells: List<CellDescription>): CellDescription {
        // The composite decoration applies the background and then the padding to the stack as a
        // whole, not to each inner cell.
        val model = StackCellModel(
            items = cells,
            cellDecoration = CompositeCellDecoration(listOf(
                CellBackgroundDecoration(DrawableBackgroundSetter(R.drawable.background_delivery_info_products)),
                CellPaddingDecoration(R.dimen.margin_8dp, R.dimen.margin_8dp)
            ))
        )

        return CellDescription(StackCellLayoutSpec, model)
    }

    fun createCell(shippingOptionGroup: ShippingOptionGroup): CellDescription {
        // Insertion order sets the on-screen order, so products appear above the options. A group
        // with neither products nor options still yields an empty stack cell.
        val cells = mutableListOf<CellDescription>()
        cells.addAll(productCellCreator.createCells(shippingOptionGroup.products))
        cells.addAll(choiceCellCreator.createCells(shippingOptionGroup.options))
        return createGroupCell(cells)
    }
}
