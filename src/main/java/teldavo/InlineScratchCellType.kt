/*
 * Cell type for inline scratch cells: view type 17 with the cell_inline_scratch layout.
 */
package teldavo

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object InlineScratchCellType : CellType {
    override val viewType: Int
        get() = 17
    override val layoutId: Int
        get() = R.layout.cell_inline_scratch
}
