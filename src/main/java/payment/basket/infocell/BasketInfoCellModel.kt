/*
 * Holds the display state of one basket info cell for the recycler view, and delegates decoration
 * behaviour to the given cellDecoration.
 */
package payment.basket.infocell

import androidx.annotation.StyleRes
import app.ClickAction
import app.LiveDataHasher
import com.elrino.R
import com.v2.payment.basket.model.ExtraInfo
import com.v2.payment.basket.model.MessageSeverity
import com.v2.payment.basket.model.TextAlignment
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.Diffable
import com.v2.ui.recyclerview.EmptyCellDecoration

data class BasketInfoCellModel(
    val title: String,
    @StyleRes val titleTextAppearanceRes: Int = R.style.BasketInfoMessage,
    val textAlignment: TextAlignment,
    val extraInfo: ExtraInfo?,
    val showLeftInfo: Boolean,
    val infoType: MessageSeverity,
    val extraInfoClickListener: ClickAction,
    private val cellDecoration: CellDecoration = EmptyCellDecoration,
  ) : CellModel, CellDecoration by cellDecoration {

  /**
   * The id hashes only the title, alignment, extra info and left-info flag. Cells that differ only
   * in infoType, text style, listener or decoration get the same id.
   */
  override val id get() = LiveDataHasher.hashLiveDataValues(
    title, textAlignment, extraInfo, showLeftInfo
  )

  /**
   * Binding calls go to CellModel's default rather than to cellDecoration.
   */
  override fun onBind() {
    super<CellModel>.onBind()
  }

  override fun onUnbind() {
    super<CellModel>.onUnbind()
  }

  override fun isSameItem(item: Diffable) = super<CellModel>.isSameItem(item)
}
