/*
 * Turns a basket product cell DTO into a list CellDescription. The same cell data is handed to the
 * data creator and to each of the three handler factories, so the displayed values and every click
 * handler in one model refer to one product. The cell's decoration is converted on its own.
 */
package basket

import app.ContextResources
import app.feed.cell.CellDecorationConverter
import com.v2.payment.basket.model.BasketProductCellDto
import com.v2.payment.basket.model.BasketProductDataDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

class BasketProductCellFactory(
    private val itemClickListener: (BasketProductDataDto) -> BasketProductClickHandler,
    private val moreClickListener: (BasketProductDataDto) -> BasketProductActionHandler,
    private val amountClickListener: (BasketProductDataDto) -> BasketAmountClickHandler,
    private val basketProductDataCreator: (BasketProductDataDto) -> BasketProductData,
    resourceHelper: ContextResources,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter,
) : CellMapper<BasketProductCellDto> {

    /**
     * Each call builds new handler instances through the factory functions, so every view item
     * gets its own set of click handlers.
     */
    override fun createViewItem(cell: BasketProductCellDto): CellDescription {
        return CellDescription(
            cell = BasketProductCellType,
            cellModel = BasketProductCellModel(
                basketProductDataCreator(cell.getCellData()),
                itemClickListener(cell.getCellData()),
                moreClickListener(cell.getCellData()),
                amountClickListener(cell.getCellData()),
                cellDecorationConverter.convert(cell.decoration)
            )
        )
    }
}
