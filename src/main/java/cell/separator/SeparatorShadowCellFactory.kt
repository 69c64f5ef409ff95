/*
 * Describes the shadow separator cell type by its layout resource and its fixed view type of 17.
 */
package cell.separator

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SeparatorShadowCellFactory : CellType {
    override val layoutId: Int get() = R.layout.cell_separator_shadow

    override val viewType: Int get() = 17
}
