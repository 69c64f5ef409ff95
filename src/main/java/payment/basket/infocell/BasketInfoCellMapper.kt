/*
 * Maps a basket info cell DTO to a CellDescription of BasketInfoCellViewType. It copies the
 * message, alignment, extra info, left-info flag and severity into a BasketInfoCellModel.
 */
package payment.basket.infocell

import app.NoOpClickListener
import app.feed.cell.CellDecorationConverter
import com.v2.payment.basket.model.BasketInfoCellDto
import com.v2.payment.basket.model.ExtraInfo
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

class BasketInfoCellMapper(
  private val extraInfoClickListenerProvider: (ExtraInfo) -> ExtraInfoClickHandler,
  private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<BasketInfoCellDto> {
  override fun createViewItem(cell: BasketInfoCellDto): CellDescription {
    return CellDescription(
      BasketInfoCellViewType,
      with(cell.getCellData()) {
        BasketInfoCellModel(
          title = getMessage(),
          textAlignment = getAlignment(),
          extraInfo = getExtraInfo(),
          showLeftInfo = getShowLeftInfo(),
          infoType = getInfoType(),
          extraInfoClickListener = getExtraInfo()?.let(extraInfoClickListenerProvider) ?: NoOpClickListener,
          cellDecoration = cellDecorationConverter.convert(cell.decoration)
        )
      }
    )
  }
}
