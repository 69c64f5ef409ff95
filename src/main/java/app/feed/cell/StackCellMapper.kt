/*
 * Maps a stack DTO to a CellDescription with StackCellLayoutSpec. This is the same pattern as the
 * slider mapper, but without a page-preview flag. Each child cell is mapped through the injected
 * general cellFactory.
 */
package app.feed.cell

import app.stackcell.StackCellLayoutSpec
import app.stackcell.StackCellModel
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.stack.StackCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

class StackCellMapper(
    private val cellFactory: CellMapper<BaseCellDto>,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<StackCellDto> {

    override fun createViewItem(cell: StackCellDto): CellDescription {
        // Null children are skipped, and so are children the factory maps to null. The order of
        // the remaining children is preserved.
        val cellItems = cell.cellData.cells.filterNotNull()
            .mapNotNull {
                cellFactory.createViewItem(it)
            }

        return CellDescription(
            StackCellLayoutSpec,
            StackCellModel(
                items = cellItems,
                cellDecoration = cellDecorationConverter.convert(cell.decoration)
            )
        )
    }
}
