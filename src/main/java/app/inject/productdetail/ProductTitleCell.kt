/*
 * Fixes the product detail title cell's horizontal and vertical padding to shared dimension
 * resources.
 */
package app.inject.productdetail

import com.elrino.R
import com.v2.ui.recyclerview.CellPaddingDecoration

object ProductTitleCell : CellPaddingDecoration(
        R.dimen.product_detail_title_cell_horizontal_offset,
        R.dimen.product_detail_title_cell_horizontal_offset,
        R.dimen.product_detail_title_cell_vertical_offset,
        R.dimen.product_detail_title_cell_vertical_offset)
