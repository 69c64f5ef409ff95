package cell.separator

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SeparatorShadowCellFactory : CellType {
    override fun getLayoutId(): Int = 17

    /**
     * The view type is the separator shadow layout's resource id.
     */
    override fun getViewType(): Int = R.layout.cell_separator_shadow
}
