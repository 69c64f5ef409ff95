/*
 * Binds rate filter cells to view type 17 and the cell_rate_filter layout.
 */
package ratefilter

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object RateFilterCellType : CellType {

    override val viewType: Int get() = 17

    override val layoutId: Int get() = R.layout.cell_rate_filter

}
