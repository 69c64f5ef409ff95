/*
 * Turns a basket alternative-seller cell DTO into a CellDescription for the list. The DTO's cell
 * data is converted once by the injected creator. That single data object is then handed to every
 * click-listener factory, so the listeners and the cell model share one instance, including its
 * mutable amount. The cell's decoration is converted separately, by CellDecorationConverter unless
 * another converter is passed in.
 */
package basket.alternativeseller

import app.feed.cell.CellDecorationConverter
import com.v2.payment.basket.model.BasketAlternativeSellerProductCellDto
import com.v2.payment.basket.model.BasketAlternativeSellerProductDataDto
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

class AlternativeSellerProductMapper(
  private val itemClickListener: (BasketAlternativeSellerProductData) -> ProductDetailClickListener,
  private val amountClickListener: (BasketAlternativeSellerProductData) -> AmountClickListener,
  private val alternativeSellerBasketProductAddBasketClickListener: (BasketAlternativeSellerProductData) -> AddToBasketClickListener,
  private val alternativeSellerBasketProductRemoveBasketClickListener: (BasketAlternativeSellerProductData) -> RemoveFromBasketClickListener,
  private val alternativeSellerBasketProductDataCreator: (BasketAlternativeSellerProductDataDto) -> BasketAlternativeSellerProductData,
  private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<BasketAlternativeSellerProductCellDto> {
  
  /**
   * The cell's productId is read from the raw DTO, not from the converted data object.
   */
  override fun createViewItem(cell: BasketAlternativeSellerProductCellDto): CellDescription =
      alternativeSellerBasketProductDataCreator(cell.cellData).let { data ->
        CellDescription(AlternativeSellerProductViewType,
            BasketAlternativeSellerProductCellModel(
                cell.cellData.productId,
                data,
                itemClickListener(data),
                amountClickListener(data),
                alternativeSellerBasketProductAddBasketClickListener(data),
                alternativeSellerBasketProductRemoveBasketClickListener(data),
                cellDecorationConverter.convert(cell.decoration)))
      }
}
