package app.basket.items

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

/**
 * Implementation of [CellModel] needed to add some spacing between sections of the screen.
 *
 * @property cellDecoration controls the decoration of the view (eg: divider).
 */
class BasketSpacerCell(
  private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
  /**
   * The id depends only on the decoration, so spacers sharing a decoration share an id.
   */
  override val id: Any get() = LiveDataHasher.hashLiveDataValues(cellDecoration)
}
