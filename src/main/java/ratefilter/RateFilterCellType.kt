package ratefilter

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object RateFilterCellType : CellType {

    /**
     * RecyclerView view type for this cell; keep it distinct from other cell types in the same
     * adapter.
     */
    override fun getViewType(): Int = 17

    override fun getLayoutId(): Int = R.layout.cell_rate_filter

}
