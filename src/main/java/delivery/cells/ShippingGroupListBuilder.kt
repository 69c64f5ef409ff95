/*
 * Builds the flat cell list for shipping option groups. Each group becomes one cell from
 * ShippingOptionGroupCellCreator, and a transparent spacer goes between neighbouring groups.
 */
package delivery.cells

import android.view.ViewGroup
import app.ContextResources
import com.elrino.R
import com.v2.payment.v2.delivery.model.ShippingOptionGroup
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.EmptyCellDecoration
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel

class ShippingGroupListBuilder(
    private val selectionCellCreator: ShippingOptionGroupCellCreator,
    private val resourceHelper: ContextResources,
) {

    private fun createSeparator(): CellDescription {
        // The spacer is full-width, transparent and margin_8dp tall, so it shows only as a gap.
        return CellDescription(SeparatorShadowCellFactory, SeparatorShadowCellModel(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = resourceHelper.getDimensionPixelSize(R.dimen.margin_8dp),
            false,
            false,
            colorInt = resourceHelper.getColor(R.color.transparent),
            cellDecoration = EmptyCellDecoration
        ))
    }

    fun createCells(groups: List<ShippingOptionGroup>?): List<CellDescription> {

        // A null or empty input returns an empty list without building any cells.
        if (groups.isNullOrEmpty()) return emptyList()

        val result = mutableListOf<CellDescription>()
        groups.forEachIndexed { i, group ->
            result += selectionCellCreator.createCell(group)
            // Three groups yield group, spacer, group, spacer, group, which is five cells with no
            // trailing spacer.
            if (i != groups.lastIndex) result += createSeparator()
        }
        return result
    }
}
