package infosummary

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * [CellType] definition for the **InfoSummary single-description** cell layout.
 */
object InfoSummarySingleCellType : CellType {
    /**
     * This number is what the adapter uses to tell this layout's cells apart.
     */
    override val viewType: Int
        get() = 17
    override val layoutId: Int
        get() = R.layout.cell_info_summary_single
}
