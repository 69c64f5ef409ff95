/*
 * Turns a basket empty-state DTO into a recycler cell description: the DTO's title and description
 * fill a BasketEmptyStateCellModel, its decoration goes through the converter, and the result is
 * drawn with BasketEmptyStateCellType.
 */
package app.basket.cell

import app.feed.cell.CellDecorationConverter
import com.v2.payment.basket.model.BasketEmptyStateCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

/**
 * The converter defaults to the CellDecorationConverter object itself, so callers only pass one to
 * replace it.
 */
class BasketEmptyStateCellMapper(private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter) : CellMapper<BasketEmptyStateCellDto> {
    override fun createViewItem(cell: BasketEmptyStateCellDto) = CellDescription(
            cell = BasketEmptyStateCellType,
            cellModel = BasketEmptyStateCellModel(
                    title = cell.cellData.title,
                    desc = cell.cellData.description,
                    cellDecoration = cellDecorationConverter.convert(cell.decoration)
            )
    )

}
