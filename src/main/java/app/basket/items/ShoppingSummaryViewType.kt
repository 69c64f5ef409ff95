/*
 * Describes the RecyclerView cell type that inflates the shopping summary header layout.
 */
package app.basket.items

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ShoppingSummaryViewType : CellType {
  override val viewType get() = 17

  override val layoutId get() = R.layout.cell_shopping_summary_header
}
