/*
 * Binds a fixed view type number to the key-value layout.
 */
package app.cells

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object KeyValueCellType : CellType {
    override val viewType: Int get() = 17

    override val layoutId: Int get() = R.layout.cell_key_value
}
