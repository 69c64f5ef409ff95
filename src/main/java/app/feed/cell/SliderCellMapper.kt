/*
 * Maps a slider DTO to a CellDescription of SliderCellType. The general cellFactory maps each
 * child cell, and the slider gets the page-preview flag and the converted decoration.
 */
package app.feed.cell

import app.payment.slider.SliderCellModel
import app.payment.slider.SliderCellType
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.slider.SliderCellDto
import com.v2.ui.recyclerview.CellDescription
import extensions.orFalse
import home2.CellMapper

class SliderCellMapper(
    private val cellFactory: CellMapper<BaseCellDto>,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<SliderCellDto> {
    override fun createViewItem(cell: SliderCellDto): CellDescription {
        // Null entries are removed before mapping, and mapNotNull drops any result the factory
        // gives as null. items can therefore be shorter than the DTO list, and it is empty when no
        // child survives.
        val cellItems = cell.cellData.cells.filterNotNull()
            .mapNotNull {
                cellFactory.createViewItem(it)
            }

        return CellDescription(
            SliderCellType,
            SliderCellModel(
                items = cellItems,
                enablePagePreview = cell.cellData.enablePagePreview.orFalse(),
                cellDecoration = cellDecorationConverter.convert(cell.decoration)
            )
        )
    }
}
