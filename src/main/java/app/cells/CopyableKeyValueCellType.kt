/*
 * Binds a fixed view type number to the copyable key-value layout.
 */
package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CopyableKeyValueCellType : CellType {
    override val viewType: Int get() = 23

    override val layoutId: Int get() = R.layout.cell_copyable_key_value
}
