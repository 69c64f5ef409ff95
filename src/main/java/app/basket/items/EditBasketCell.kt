package app.basket.items

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

/**
 * Implementation of [CellModel] needed to show the Shopping Summary + Edit button.
 *
 * @param editVisible whether the Edit button is shown.
 * @param clickListener what to do when the Edit button is clicked.
 */
class EditBasketCell(
  val editVisible: Boolean,
  private val clickListener: ClickAction,
  private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel,
    CellDecoration by cellDecoration {
  /**
   * Only the click action feeds the id, so toggling editVisible alone leaves the id unchanged.
   */
  override val id: Any get() = LiveDataHasher.hashLiveDataValues(clickListener)

  /**
   * Called from the layout when Edit is tapped. It forwards to the supplied action.
   */
  fun onEditClicked() {
    clickListener.onClick()
  }
}
