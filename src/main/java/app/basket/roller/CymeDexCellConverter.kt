/*
 * Turns one slider DTO into a list cell description that uses the roller slider type. The child
 * item cells are built by the item mapper, which is given the slider's id and title. The
 * decoration comes from the DTO itself. The bind callback reports the slide's title and items to
 * analytics. The same auto-scroll rule instance is shared by every model this converter creates.
 */
package app.basket.roller

import app.basket.analytics.BasketReporter
import app.basket.roller2.CymeDexItemMapper
import app.feed.cell.CellDecorationConverter
import com.v2.payment.basket.model.CymeDexDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

class CymeDexCellConverter(
    private val basketProductRollerCellFactory: CymeDexItemMapper,
    private val basketAnalyticsHelper: BasketReporter,
    private val autoScrollRule: AutoScrollSpanRule,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter,
) : CellMapper<CymeDexDto> {
    override fun createViewItem(cell: CymeDexDto): CellDescription {
        // Inside this block title, id and items read the slide, while the
        // decoration comes from cell.
        with(cell.getCellData()) {
            return CellDescription(
                cell = BasketProductRollerSliderCellType,
                cellModel = BasketProductRollerSliderCellModel(
                    title = title,
                    itemId = id,
                    items = basketProductRollerCellFactory.mapToCells(
                        sliderId = id,
                        sliderTitle = title,
                        items = items
                    ),
                    cellDecoration = cellDecorationConverter.convert(cell.decoration),
                    onCellBind = { basketAnalyticsHelper.reportViewItemList(title, items) },
                    autoScrollRule = autoScrollRule
                )
            )
        }
    }
}
