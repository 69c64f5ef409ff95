/*
 * Maps highlight cells to the cell_highlight layout under a fixed view type number.
 */
package feed.highlight

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object HighlightCellType : CellType {
    override val layoutId: Int
        get() = R.layout.cell_highlight
    override val viewType: Int
        get() = 17
}
