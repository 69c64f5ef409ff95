package app.basket.items

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object ShoppingSummaryViewType : CellType {
  override fun getViewType() = 17

  /**
   * Header layout that hosts the Shopping Summary title and the Edit button.
   */
  override fun getLayoutId() = R.layout.cell_shopping_summary_header
}
