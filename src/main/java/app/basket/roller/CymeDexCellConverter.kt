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
        // Inside this block getTitle, getId and getRollerItems read the slide, while the
        // decoration comes from cell.
        with(cell.getSlide()) {
            // Child cells get the slide id and title as their parent. The impression report sends
            // all roller items, and the model fires it once.
            return CellDescription(
                cell = BasketProductRollerSliderCellType,
                cellModel = BasketProductRollerSliderCellModel(
                    title = getTitle(),
                    itemId = getId(),
                    items = basketProductRollerCellFactory.mapToCells(
                        parentId = getId(),
                        parentTitle = getTitle(),
                        entryPoint = getRollerItems()
                    ),
                    cellDecoration = cellDecorationConverter.convert(cell.getDecoration()),
                    onCellBind = { basketAnalyticsHelper.reportViewItemList(getTitle(), getRollerItems()) },
                    autoScrollRule = autoScrollRule
                )
            )
        }
    }
}
