/*
 * Describes the RecyclerView cell type that inflates the cell_threed_require_info layout.
 */
package app.basket.items

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ThreedRequireInfoViewType : CellType {
  override val viewType get() = 17

  override val layoutId get() = R.layout.cell_threed_require_info
}
