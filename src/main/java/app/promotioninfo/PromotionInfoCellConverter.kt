/*
 * Cell mapper that turns a promotion info cell DTO into a list cell description. The title and
 * description come from the DTO's cell data, the click listener comes from the injected provider,
 * and the decoration comes from the converter, which defaults to the shared
 * CellDecorationConverter.
 */
package app.promotioninfo

import app.feed.cell.CellDecorationConverter
import com.v2.payment.basket.model.PromotionInfoCellDataDto
import com.v2.payment.basket.model.PromotionInfoCellDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

class PromotionInfoCellConverter(
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter,
    private val clickProvider: (PromotionInfoCellDataDto) -> PromotionInfoClickListener
) : CellMapper<PromotionInfoCellDto> {
    override fun createViewItem(cell: PromotionInfoCellDto): CellDescription {
        val dto = cell.cellData
        return CellDescription(
            cell = PromotionInfoCellType,
            cellModel = PromotionInfoCellModel(
                title = dto.title,
                description = dto.description,
                infoClickListener = clickProvider(dto),
                cellDecoration =
                    cellDecorationConverter.convert(cell.decoration)
            )
        )
    }
}
